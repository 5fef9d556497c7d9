/*
 * Turns IM SDK objects such as messages, conversations, users, groups, friends and signaling data
 * into fastjson JSONObject and JSONArray trees, and translates integer codes between SDK values
 * and a second numbering in both directions. One lazily created instance holds three directory
 * strings set by setPath. The path helpers build local file names from them, and the image, sound,
 * video and file converters use those names to start SDK downloads when isNeedDownload is true, so
 * setPath has to run before any media conversion. List converters apply the single-object
 * converters element by element, and most code mappers return -1 for unknown input.
 */
package com.garviren.tencentim;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMFaceElem;
import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendGroup;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMGroupApplication;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMMergerElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMMessageSearchResult;
import com.tencent.imsdk.v2.V2TIMMessageSearchResultItem;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMSignalingInfo;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Apart from the three directory fields, no state survives between calls. Every converter builds
 * new JSON containers, so a caller may edit a returned tree without affecting later results.
 */
public class RYIMDataModel {
    /**
     * Root under which the tencentIM/large, tencentIM/origin and tencentIM/snapshot folders are
     * made, each the first time its hy path helper runs.
     */
    private String docPath;
    /**
     * Folder that receives downloaded thumbnails, sounds, videos and files; hyDownloadPath joins
     * it to a uuid with "/".
     */
    private String downloadDir;
    /**
     * Prefix for the path reported in the JSON. jsDownloadPath appends the uuid with no separator,
     * so a value of "d/" with uuid "u" gives "d/u", while "d" would give "du".
     */
    private String jDownloadDir;

    /// 实现单例模式，数据层的单例
    static public RYIMDataModel instance = null;
    /**
     * Creates the instance on the first call and hands back that same object on every later call.
     * Its directory fields stay null until setPath runs, and string concatenation would then start
     * every built path with the text "null".
     */
    public static RYIMDataModel getInstance() {
        if(instance == null){
            instance = new RYIMDataModel();
        }
        return instance;
    }

    /**
     * Stores the three roots and creates only the download folder, parents included. The large,
     * origin and snapshot folders are created later by their hy path helpers.
     */
    public void setPath(String docPath, String download_dir, String j_download_dir)
    {
        this.docPath = docPath;
        this.downloadDir = download_dir;
        this.jDownloadDir = j_download_dir;

        File lFile=new File(this.downloadDir);

        // The exists check skips mkdirs when the folder is already there. The boolean mkdirs
        // returns is ignored, so a failure to create the folder is not reported here.
        if (!lFile.exists()) {
            lFile.mkdirs();
        }
    }

    /**
     * Encodes every JSON value as UTF-8 bytes, the form the SDK takes for custom info. Non-string
     * values go through getString first, so the number 5 is stored as the bytes of "5". A null
     * value is stored as zero bytes.
     */
    public HashMap<String, byte[]> hyCustomInfo(JSONObject info) {
        HashMap<String, byte[]> cInfo = new HashMap<>();

        for(String key : info.keySet()){
            String text = info.getString(key);
            // Starts empty so the key is still put with zero bytes if the value is null or encoding
            // throws.
            byte[] value = new byte[]{};
            try {
                if (text != null) {
                    value = text.getBytes("UTF-8");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            cInfo.put(key, value);
        }

        return cInfo;
    }

    /**
     * Reverses hyCustomInfo by decoding every byte value as UTF-8, so a value stored from the
     * number 5 comes back as the string "5", not as a number. The text starts as "", so if
     * decoding throws, the key is still present with an empty string.
     */
    JSONObject jsCustomInfo(Map<String,byte[]> customInfo) {
        JSONObject lInfo = new JSONObject();

        for(String key : customInfo.keySet()){
            byte[] value = customInfo.get(key);
            String text = "";
            try {
                text = new String(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            lInfo.put(key, text);
        }
        return lInfo;
    }

    /**
     * A null profile yields an empty object instead of throwing; jsFriendInfo passes
     * getUserProfile straight in. Gender and allowType go through mappers that keep 0 to 2 and
     * turn anything else into -1. Role, level and birthday are copied unchanged, and the custom
     * info map is decoded by jsCustomInfo.
     */
    JSONObject jsUserFullInfo(V2TIMUserFullInfo userInfo)
    {
        JSONObject lUserInfo = new JSONObject();
        if(userInfo == null){
            return lUserInfo;
        }

        int lGender = this.jsGender(userInfo.getGender());
        int lAllowType = this.jsFriendAllowType(userInfo.getAllowType());
        JSONObject lCustomInfo = this.jsCustomInfo(userInfo.getCustomInfo());

        lUserInfo.put("userId", userInfo.getUserID());
        lUserInfo.put("nickName", userInfo.getNickName());
        lUserInfo.put("faceUrl", userInfo.getFaceUrl());
        lUserInfo.put("selfSignature", userInfo.getSelfSignature());
        lUserInfo.put("gender", lGender);
        lUserInfo.put("role", userInfo.getRole());
        lUserInfo.put("level", userInfo.getLevel());
        lUserInfo.put("birthday", userInfo.getBirthday());
        lUserInfo.put("allowType", lAllowType);
        lUserInfo.put("customInfo", lCustomInfo);
        return lUserInfo;
    }

    /**
     * Builds the array in the same order as the input list, one jsUserFullInfo object per entry,
     * so a null entry becomes an empty object.
     */
    JSONArray jsUserFullInfoList(List<V2TIMUserFullInfo> infoList)
    {
        JSONArray lInfoArray = new JSONArray();

        for(V2TIMUserFullInfo info : infoList){
            JSONObject lInfo = this.jsUserFullInfo(info);
            lInfoArray.add(lInfo);
        }
        return lInfoArray;
    }

    /**
     * The face URL is written under both "faceURL" and "faceUrl", so readers get the value
     * whichever spelling they look up.
     */
    JSONObject jsUserInfo(V2TIMUserInfo userInfo)
    {
        JSONObject lInfo = new JSONObject();

        lInfo.put("userId", userInfo.getUserID());
        lInfo.put("nickName", userInfo.getNickName());
        lInfo.put("faceURL", userInfo.getFaceUrl());
        lInfo.put("faceUrl", userInfo.getFaceUrl());
        return lInfo;
    }

    private JSONObject jsTextElem(V2TIMTextElem elem)
    {
        JSONObject lElem = new JSONObject();

        lElem.put("text", elem.getText());
        return lElem;
    }

    /**
     * The payload and extension bytes are decoded as UTF-8. A null description or extension
     * becomes "", so those two keys always hold strings.
     */
    private JSONObject jsCustomElem(V2TIMCustomElem elem)
    {
        JSONObject lElem = new JSONObject();

        String customMsg = "";
        try {
            customMsg = new String(elem.getData(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String description = elem.getDescription();
        if(description == null){
            description = "";
        }

        String extension = "";
        if(elem.getExtension() != null){
            try {
                extension = new String(elem.getExtension(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        lElem.put("customMsg", customMsg);
        lElem.put("description", description);
        lElem.put("extension", extension);
        return lElem;
    }

    /**
     * Builds the downloadDir file name for a uuid, for example "/d" and "u" give "/d/u". No folder
     * is created here; setPath already made downloadDir.
     */
    String hyDownloadPath(String fileName)
    {
        return this.downloadDir + "/" + fileName;
    }

    /**
     * Counterpart of hyDownloadPath for the JSON output. The uuid is appended directly to
     * jDownloadDir.
     */
    private String jsDownloadPath(String fileName)
    {
        return this.jDownloadDir + fileName;
    }

    /**
     * Creates docPath/tencentIM/large if it is missing. Merely converting an image element
     * therefore makes this folder even though no large image is ever downloaded.
     */
    String hyLargeImagePath(String fileName)
    {
        String cPath = this.docPath + "/tencentIM/large";

        File lFile=new File(cPath);
        if (!lFile.exists()){
            lFile.mkdirs();
        }

        return cPath + "/" + fileName;
    }

    /**
     * Yields the same string as hyLargeImagePath for the same name, but never touches the disk.
     */
    private String jsLargeImagePath(String fileName)
    {
        return this.docPath + "/tencentIM/large/" + fileName;
    }

    /**
     * Same pattern as hyLargeImagePath, for the origin folder: the folder is created on demand and
     * the name is joined with "/".
     */
    String hyOriginImagePath(String fileName)
    {
        String cPath = this.docPath + "/tencentIM/origin";

        File lFile=new File(cPath);
        if (!lFile.exists()){
            lFile.mkdirs();
        }

        return cPath + "/" + fileName;
    }

    /**
     * Same string as hyOriginImagePath, built without creating the folder.
     */
    private String jsOriginImagePath(String fileName)
    {
        return this.docPath + "/tencentIM/origin/" + fileName;
    }

    /**
     * jsImageType gives each SDK image a slot of 0, 1 or 2 in imageList. Slot 0 points into the
     * download folder, slot 1 into the large folder and slot 2 into the origin folder. Only slot 0
     * is fetched, and only when isNeedDownload is true. localPath is the element's own getPath
     * value and is reported alongside the slots.
     */
    private JSONObject jsImageElem(V2TIMImageElem elem, Boolean isNeedDownload)
    {
        JSONObject lElem = new JSONObject();

        String path = elem.getPath();

        // Pre-fills three "" slots for set(type, ...) below to replace by index; without them an
        // image type the SDK does not supply would be null or missing.
        JSONArray imageList = new JSONArray();
        for (int i = 0; i < 3; ++i) {
            imageList.add("");
        }

        // Worked case: SDK image types 1, 2 and 0 map to slots 0, 1 and 2. An image the SDK lists
        // as type 0 therefore ends up in slot 2 with an origin-folder path.
        for(V2TIMImageElem.V2TIMImage image : elem.getImageList()){
            String uuid = image.getUUID();
            if(uuid == null){
                uuid = "";
            }

            int type = this.jsImageType(image.getType());

            String hyPath = "";
            String jsPath = "";
            // An empty or null uuid leaves both paths as "", so the JSON path is "" and no
            // download is attempted.
            if(uuid.length() >  0){
                if(type == 0){
                    hyPath = this.hyDownloadPath(uuid);
                    jsPath = this.jsDownloadPath(uuid);
                }

                if(type == 1){
                    hyPath = this.hyLargeImagePath(uuid);
                    jsPath = this.jsLargeImagePath(uuid);
                }

                if(type == 2){
                    hyPath = this.hyOriginImagePath(uuid);
                    jsPath = this.jsOriginImagePath(uuid);
                }
            }


            // Only the slot 0 image is fetched. Slot 1 and 2 images only get paths here and are
            // never downloaded by this method.
            if(type == 0 && uuid.length() > 0 && isNeedDownload){
                File lFile = new File(hyPath);
                // The exists check stops a second download when the same uuid is converted again.
                // All three callbacks are empty, so progress, success and errors are discarded,
                // and the returned JSON does not say whether the file has arrived.
                if (!lFile.exists()) {
                    image.downloadImage(hyPath, new V2TIMDownloadCallback() {
                        @Override
                        public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {

                        }

                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(int code, String desc) {

                        }
                    });
                }
            }

            int size =  image.getSize();
            int width =  image.getWidth();
            int height =  image.getHeight();
            JSONObject lImage = new  JSONObject();
            lImage.put("uuid", uuid);
            lImage.put("type", type);
            lImage.put("size", size);
            lImage.put("width", width);
            lImage.put("height", height);
            lImage.put("path", jsPath);

            // Replaces the "" placeholder at the slot index. If the SDK lists two images of the
            // same type, the later one overwrites the earlier.
            imageList.set(type, lImage);
        }

        lElem.put("imageList", imageList);
        lElem.put("localPath", path);

        return lElem;
    }

    /**
     * The sound is saved under its uuid in the download folder. "path" reports the jDownloadDir
     * form of that name, while "localPath" is whatever getPath returns. Neither the download nor
     * its outcome changes the returned object.
     */
    private JSONObject jsSoundElem(V2TIMSoundElem elem, Boolean isNeedDownload)
    {
        JSONObject lElem = new JSONObject();

        String uuid = elem.getUUID();

        if(uuid == null){
            uuid = "";
        }

        String hyPath = "";
        String jsPath = "";
        if(uuid.length() >  0){
            hyPath = this.hyDownloadPath(uuid);
            jsPath = this.jsDownloadPath(uuid);
        }

        // Fetched only if a uuid exists, downloads were requested and no file with that name is
        // already present. The empty callbacks drop every result.
        if(uuid.length() >  0 && isNeedDownload){
            File lFile = new File(hyPath);
            if (!lFile.exists()) {
                elem.downloadSound(hyPath, new V2TIMDownloadCallback() {
                    @Override
                    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {

                    }

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
            }
        }


        // The size comes from getDataSize and the duration from getDuration, both copied without
        // conversion.
        int size = elem.getDataSize();
        int duration = elem.getDuration();
        String localPath = elem.getPath();

        lElem.put("uuid", uuid);
        lElem.put("size", size);
        lElem.put("duration", duration);
        lElem.put("path", jsPath);
        lElem.put("localPath", localPath);
        return lElem;
    }

    /**
     * Creates docPath/tencentIM/snapshot on demand, so video thumbnails stay apart from the files
     * kept in downloadDir.
     */
    String hySnapshotPath(String fileName)
    {
        String cPath = this.docPath + "/tencentIM/snapshot";

        File lFile=new File(cPath);
        if (!lFile.exists()){
            lFile.mkdirs();
        }

        return cPath + "/" + fileName;
    }

    /**
     * Script-side twin of hySnapshotPath; it does not create the folder.
     */
    String jsSnapshotPath(String fileName)
    {
        return this.docPath + "/tencentIM/snapshot/" + fileName;
    }

    /**
     * Handles two files independently: the snapshot goes to the snapshot folder and the video goes
     * to downloadDir. Each has its own uuid, exists check and download. Snapshot details are
     * nested under "snapshot", and the top-level uuid, size, duration and paths describe the
     * video.
     */
    private JSONObject jsVideoElem(V2TIMVideoElem elem, Boolean isNeedDownload)
    {
        JSONObject lElem = new JSONObject();

        String uuid = elem.getSnapshotUUID();
        if(uuid == null){
            uuid = "";
        }

        String hyPath = "";
        String jsPath = "";
        if(uuid.length() > 0){
            hyPath = this.hySnapshotPath(uuid);
            jsPath = this.jsSnapshotPath(uuid);
        }

        if(uuid.length() > 0 && isNeedDownload){
            File lFile = new File(hyPath);
            if (!lFile.exists()) {
                elem.downloadSnapshot(hyPath, new V2TIMDownloadCallback() {
                    @Override
                    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {

                    }

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
            }
        }

        int lSize = elem.getSnapshotSize();
        int lWidth = elem.getSnapshotWidth();
        int lHeight = elem.getSnapshotHeight();
        String lPath = elem.getSnapshotPath();

        // The snapshot object is filled before the uuid and path variables are reused below.
        // Moving this block after the reuse would give the snapshot the video's values.
        JSONObject lSnapshot = new JSONObject();
        lSnapshot.put("uuid", uuid);
        lSnapshot.put("size", lSize);
        lSnapshot.put("width", lWidth);
        lSnapshot.put("height", lHeight);
        lSnapshot.put("path", jsPath);
        lSnapshot.put("localPath", lPath);

        // Reuses uuid, hyPath and jsPath for the video, and resets the paths to "" first. Without
        // that reset, a video with no uuid would report the snapshot's paths.
        uuid = elem.getVideoUUID();
        if(uuid == null){
            uuid = "";
        }

        hyPath = "";
        jsPath = "";
        if(uuid.length() > 0){
            hyPath = this.hyDownloadPath(uuid);
            jsPath = this.jsDownloadPath(uuid);
        }

        if(uuid.length() >  0 && isNeedDownload){
            File lFile = new File(hyPath);
            if (!lFile.exists()) {
                elem.downloadVideo(hyPath, new V2TIMDownloadCallback() {
                    @Override
                    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {

                    }

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
            }
        }

        int size = elem.getVideoSize();
        int duration = elem.getDuration();
        String localPath = elem.getVideoPath();

        lElem.put("snapshot", lSnapshot);
        lElem.put("uuid", uuid);
        lElem.put("size", size);
        lElem.put("duration", duration);
        lElem.put("path", jsPath);
        lElem.put("localPath", localPath);
        return lElem;
    }

    /**
     * The file is saved under its uuid, not under getFileName. Two files with the same name
     * therefore do not collide, and the name appears only in the "name" key.
     */
    private JSONObject jsFileElem(V2TIMFileElem elem, Boolean isNeedDownload)
    {
        JSONObject lElem = new JSONObject();

        String uuid = elem.getUUID();
        if(uuid == null){
            uuid = "";
        }

        String name = elem.getFileName();

        String hyPath = "";
        String jsPath = "";
        if(uuid.length() >  0){
            hyPath = this.hyDownloadPath(uuid);
            jsPath = this.jsDownloadPath(uuid);
        }

        if(uuid.length() >  0 && isNeedDownload){
            File lFile = new File(hyPath);
            if (!lFile.exists()) {
                elem.downloadFile(hyPath, new V2TIMDownloadCallback() {
                    @Override
                    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {

                    }

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
            }
        }

        int size = elem.getFileSize();
        String localPath = elem.getPath();

        lElem.put("uuid", uuid);
        lElem.put("name", name);
        lElem.put("size", size);
        lElem.put("path", jsPath);
        lElem.put("localPath", localPath);

        return lElem;
    }

    /**
     * Copies the description and the two coordinates unchanged as doubles.
     */
    JSONObject jsLocationElem(V2TIMLocationElem elem)
    {
        JSONObject lElem = new JSONObject();

        String desc = elem.getDesc();
        double longitude = elem.getLongitude();
        double latitude = elem.getLatitude();

        lElem.put("desc", desc);
        lElem.put("longitude", longitude);
        lElem.put("latitude", latitude);
        return lElem;
    }

    /**
     * The face data is turned into a string with the one-argument String constructor, which uses
     * the platform's default charset. The index is copied as is.
     */
    JSONObject jsFaceElem(V2TIMFaceElem elem)
    {
        JSONObject lElem = new JSONObject();

        int index = elem.getIndex();
        byte[] value = elem.getData();
        String data = new String(value);

        lElem.put("index", index);
        lElem.put("data", data);
        return lElem;
    }

    /**
     * The tips type goes through jsGroupTipsType. The operator, the member list and both change
     * lists are converted by the group helpers below, which iterate the SDK lists directly.
     */
    JSONObject jsGroupTipsElem(V2TIMGroupTipsElem elem)
    {
        JSONObject lElem = new JSONObject();

        String groupID = elem.getGroupID();
        int type = jsGroupTipsType(elem.getType());
        JSONObject opMember = this.jsGroupMemberInfo(elem.getOpMember());
        JSONArray memberList = this.jsGroupMemberInfoList(elem.getMemberList());
        JSONArray groupChangeInfoList = this.jsGroupChangeInfoList(elem.getGroupChangeInfoList());
        JSONArray groupMemberChangeInfoList = this.jsGroupMemberChangeInfoList(elem.getMemberChangeInfoList());
        int memberCount = elem.getMemberCount();


        lElem.put("groupId", groupID);
        lElem.put("type", type);
        lElem.put("opMember", opMember);
        lElem.put("memberList", memberList);
        lElem.put("groupChangeInfoList", groupChangeInfoList);
        lElem.put("groupMemberChangeInfoList", groupMemberChangeInfoList);
        lElem.put("memberCount", memberCount);
        return lElem;
    }

    /**
     * Copies the abstract strings into a new array in their original order. The title and the
     * layer-limit flag are copied unchanged.
     */
    JSONObject jsMergeElem(V2TIMMergerElem elem)
    {
        JSONObject lElem = new JSONObject();

        String title = elem.getTitle();
        List<String> abstractList = elem.getAbstractList();
        JSONArray abstractArray = new JSONArray();
        for (int i = 0; i < abstractList.size(); i++) {
            String info = abstractList.get(i);
            abstractArray.add(info);
        }

        Boolean isLayersOverLimit = elem.isLayersOverLimit();

        lElem.put("title", title);
        lElem.put("abstractList", abstractArray);
        lElem.put("isLayersOverLimit", isLayersOverLimit);
        return lElem;
    }

    /**
     * Copies the two byte counts as longs, for example 512 of 2048 gives
     * {"currentSize":512,"totalSize":2048}.
     */
    JSONObject jsProgressInfo(V2TIMElem.V2ProgressInfo info){
        JSONObject lInfo = new JSONObject();

        long currentSize = info.getCurrentSize();
        long totalSize = info.getTotalSize();


        lInfo.put("currentSize", currentSize);
        lInfo.put("totalSize", totalSize);
        return lInfo;
    }

    /**
     * Builds one message object. The mapped element type picks a converter for the head element,
     * then the rest of the element chain is walked into elemList. isNeedDownload is handed to the
     * image, sound, video and file converters, which may start downloads. Status goes through
     * jsMessageStatus; the other header fields are copied unchanged.
     */
    JSONObject jsMessage(V2TIMMessage message, Boolean isNeedDownload)
    {
        int status = this.jsMessageStatus(message.getStatus());
        int type = this.jsElemType(message.getElemType());
        JSONObject lElem = null;

        V2TIMElem nextElem = null;
        // jsElemType keeps 0 to 10, and only 1 to 10 have a case. A message of element type 0, or
        // of an unknown type mapped to -1, leaves elem null and nextElem null, so elemList ends up
        // empty.
        switch (type) {
            case 1: { // text
                lElem = this.jsTextElem(message.getTextElem());
                nextElem = message.getTextElem().getNextElem();
                break;
            }
            case 2: { // custom
                lElem = this.jsCustomElem(message.getCustomElem());
                nextElem = message.getCustomElem().getNextElem();
                break;
            }
            case 3: { // image
                lElem = this.jsImageElem(message.getImageElem(), isNeedDownload);
                nextElem = message.getImageElem().getNextElem();
                break;
            }
            case 4: { // sound
                lElem = this.jsSoundElem(message.getSoundElem(), isNeedDownload);
                nextElem = message.getSoundElem().getNextElem();
                break;
            }
            case 5: { // 视频
                lElem = this.jsVideoElem(message.getVideoElem(), isNeedDownload);
                nextElem = message.getVideoElem().getNextElem();
                break;
            }
            case 6: { // file
                lElem = this.jsFileElem(message.getFileElem(), isNeedDownload);
                nextElem = message.getFileElem().getNextElem();
                break;
            }
            case 7: {
                lElem = this.jsLocationElem(message.getLocationElem());
                nextElem = message.getLocationElem().getNextElem();
                break;
            }
            case 8: {
                lElem = this.jsFaceElem(message.getFaceElem());
                nextElem = message.getFaceElem().getNextElem();
                break;
            }
            case 9:
                lElem = this.jsGroupTipsElem(message.getGroupTipsElem());
                nextElem = message.getGroupTipsElem().getNextElem();
                break;

            case 10: {
                lElem = this.jsMergeElem(message.getMergerElem());
                nextElem = message.getMergerElem().getNextElem();
                break;
            }
        }

        // Walks the linked elements after the head one by one. Only text, custom, location and
        // face elements are emitted, each tagged with its elemType; other kinds are passed over
        // but the walk continues. For example, a text head followed by an image and then a custom
        // element gives elemList a single entry of elemType 2.
        JSONArray elemList = new JSONArray();
        while (nextElem != null) {
            if(nextElem instanceof V2TIMTextElem){
                JSONObject elem = this.jsTextElem((V2TIMTextElem)nextElem);
                JSONObject lElemItem = new JSONObject();
                lElemItem.put("elemType", 1);
                lElemItem.put("elem", elem);
                elemList.add(lElemItem);
            }
            if(nextElem instanceof V2TIMCustomElem){
                JSONObject elem = this.jsCustomElem((V2TIMCustomElem)nextElem);
                JSONObject lElemItem = new JSONObject();
                lElemItem.put("elemType", 2);
                lElemItem.put("elem", elem);
                elemList.add(lElemItem);
            }

            if(nextElem instanceof V2TIMLocationElem){
                JSONObject elem = this.jsLocationElem((V2TIMLocationElem)nextElem);
                JSONObject lElemItem = new JSONObject();
                lElemItem.put("elemType", 7);
                lElemItem.put("elem", elem);
                elemList.add(lElemItem);
            }

            if(nextElem instanceof V2TIMFaceElem){
                JSONObject elem = this.jsFaceElem((V2TIMFaceElem)nextElem);
                JSONObject lElemItem = new JSONObject();
                lElemItem.put("elemType", 8);
                lElemItem.put("elem", elem);
                elemList.add(lElemItem);
            }

            // Advancing past every element, emitted or not, is what ends the loop when getNextElem
            // returns null.
            nextElem = nextElem.getNextElem();
        }


        // Copies the group @-user IDs into a plain array in the order the SDK gives them.
        List<String> atUserList = message.getGroupAtUserList();
        JSONArray atUsers = new JSONArray();
        for(String user : atUserList){
            atUsers.add(user);
        }

        JSONObject lMessage = new JSONObject();

        lMessage.put("msgId", message.getMsgID());
        lMessage.put("timestamp", message.getTimestamp());
        lMessage.put("sender", message.getSender());
        lMessage.put("nickName", message.getNickName());

        lMessage.put("friendRemark", message.getFriendRemark());
        lMessage.put("nameCard", message.getNameCard());
        lMessage.put("faceUrl", message.getFaceUrl());

        lMessage.put("groupId", message.getGroupID());
        lMessage.put("userId", message.getUserID());
        lMessage.put("seq", message.getSeq());
        lMessage.put("random", message.getRandom());

        lMessage.put("status", status);
        lMessage.put("isSelf", message.isSelf());
        lMessage.put("isRead", message.isRead());
        lMessage.put("isPeerRead", message.isPeerRead());
        lMessage.put("groupAtUserList", atUsers);

        lMessage.put("elemType", type);
        lMessage.put("elem", lElem);
        lMessage.put("elemList", elemList);

        lMessage.put("localCustomData", message.getLocalCustomData());
        lMessage.put("localCustomInt", message.getLocalCustomInt());

        lMessage.put("cloudCustomData", message.getCloudCustomData());
        lMessage.put("isExcludedFromUnreadCount", message.isExcludedFromUnreadCount());
        lMessage.put("isExcludedFromLastMessage", message.isExcludedFromLastMessage());

        return lMessage;
    }

    /**
     * Converts each message with the same download flag, keeping the input order.
     */
    JSONArray jsMessageList(List<V2TIMMessage> messageList, Boolean isNeedDownload)
    {
        JSONArray lInfoArray = new JSONArray();

        for(V2TIMMessage info : messageList){
            JSONObject lInfo = this.jsMessage(info, isNeedDownload);
            lInfoArray.add(lInfo);
        }
        return lInfoArray;
    }

    /**
     * Defaults the flag to true, so callers of this overload, including jsMessageSearchResultItem,
     * start downloads for media messages.
     */
    JSONArray jsMessageList(List<V2TIMMessage> messageList)
    {
        return this.jsMessageList(messageList, true);
    }

    /**
     * Reports the user ID with its one-to-one receive option. jsReceiveMessageOpt keeps 0 to 2 and
     * maps anything else to -1.
     */
    JSONObject jsReceiveMessageOptInfo(V2TIMReceiveMessageOptInfo info)
    {
        JSONObject lInfo = new JSONObject();

        int opt = this.jsReceiveMessageOpt(info.getC2CReceiveMessageOpt());

        lInfo.put("userId", info.getUserID());
        lInfo.put("opt", opt);
        return lInfo;
    }

    JSONArray jsReceiveMessageOptInfoList(List<V2TIMReceiveMessageOptInfo> infoList)
    {
        JSONArray lInfoArray = new JSONArray();

        for (int i = 0; i < infoList.size(); i++) {
            V2TIMReceiveMessageOptInfo info = infoList.get(i);
            JSONObject lInfo = this.jsReceiveMessageOptInfo(info);
            lInfoArray.add(lInfo);
        }

        return lInfoArray;
    }


    /**
     * Each search hit carries its conversation ID, its hit count and the matching messages,
     * converted with downloads enabled.
     */
    JSONObject jsMessageSearchResultItem(V2TIMMessageSearchResultItem item)
    {
        JSONArray messageList = this.jsMessageList(item.getMessageList());
        JSONObject lInfo = new JSONObject();
        lInfo.put("conversationId", item.getConversationID());
        lInfo.put("messageCount", item.getMessageCount());
        lInfo.put("messageList", messageList);
        return lInfo;
    }

    JSONArray jsMessageSearchResultItemList(List<V2TIMMessageSearchResultItem> messageSearchResultItems)
    {
        JSONArray lInfoArray = new JSONArray();

        for (int i = 0; i < messageSearchResultItems.size(); i++) {
            V2TIMMessageSearchResultItem item = messageSearchResultItems.get(i);
            JSONObject lInfo = this.jsMessageSearchResultItem(item);
            lInfoArray.add(lInfo);
        }

        return lInfoArray;
    }

    /**
     * Wraps the per-conversation items with the overall totalCount exactly as the SDK reports it.
     */
    JSONObject jsMessageSearchResult(V2TIMMessageSearchResult searchResult) {
        JSONArray messageSearchResultItemList = this.jsMessageSearchResultItemList(searchResult.getMessageSearchResultItems());
        JSONObject result = new JSONObject();
        result.put("totalCount", searchResult.getTotalCount());
        result.put("messageSearchResultItemList", messageSearchResultItemList);
        return result;
    }

    /**
     * A receipt keeps the user ID and timestamp unchanged.
     */
    private JSONObject jsMessageReceipt(V2TIMMessageReceipt receipt)
    {
        JSONObject messageReceipt = new JSONObject();
        messageReceipt.put("userId", receipt.getUserID());
        messageReceipt.put("timestamp", receipt.getTimestamp());
        return messageReceipt;
    }

    JSONArray jsMessageReceiptList(List<V2TIMMessageReceipt> receiptList) {
        JSONArray receiptArray = new JSONArray();

        for (V2TIMMessageReceipt receipt : receiptList) {
            JSONObject lInfo = this.jsMessageReceipt(receipt);
            receiptArray.add(lInfo);
        }

        return receiptArray;
    }

    /**
     * The invitee IDs are copied in order, and the action type goes through jsSignalingActionType,
     * so SDK 1 to 5 become 0 to 4. The data string and timeout are copied unchanged.
     */
    JSONObject jsSignalingInfo(V2TIMSignalingInfo info)
    {
        JSONArray inviteeList = new JSONArray();
        List<String> iList = info.getInviteeList();
        for (int i = 0; i < iList.size(); i++) {
            String invitee = iList.get(i);
            inviteeList.add(invitee);
        }
        int actionType = this.jsSignalingActionType(info.getActionType());

        JSONObject lMessage = new JSONObject();
        lMessage.put("inviteId", info.getInviteID());
        lMessage.put("groupId", info.getGroupID());
        lMessage.put("inviter", info.getInviter());
        lMessage.put("inviteeList", inviteeList);
        lMessage.put("data", info.getData());
        lMessage.put("timeout", info.getTimeout());
        lMessage.put("actionType", actionType);
        return lMessage;
    }

    /**
     * The same five member fields are copied unchanged. The face URL appears under both "faceURL"
     * and "faceUrl".
     */
    JSONObject jsGroupMemberInfo(V2TIMGroupMemberInfo groupMemberInfo)
    {
        JSONObject lMember = new JSONObject();
        String userId = groupMemberInfo.getUserID();
        String nickName = groupMemberInfo.getNickName();
        String nameCard = groupMemberInfo.getNameCard();
        String friendRemark = groupMemberInfo.getFriendRemark();
        String faceUrl = groupMemberInfo.getFaceUrl();

        lMember.put("userId", userId);
        lMember.put("nickName", nickName);

        lMember.put("friendRemark", friendRemark);

        lMember.put("nameCard", nameCard);

        lMember.put("faceURL", faceUrl);
        lMember.put("faceUrl", faceUrl);

        return lMember;
    }

    JSONArray jsGroupMemberInfoList(List<V2TIMGroupMemberInfo> groupMemberList)
    {
        JSONArray lInfoArray = new JSONArray();

        for(V2TIMGroupMemberInfo info : groupMemberList){
            JSONObject lInfo = this.jsGroupMemberInfo(info);
            lInfoArray.add(lInfo);
        }

        return lInfoArray;
    }

    /**
     * Copies the member's user ID and mute time, kept as a long.
     */
    private JSONObject jsGroupMemberChangeInfo(V2TIMGroupMemberChangeInfo memberChangeInfo)
    {
        JSONObject lInfo = new JSONObject();
        String userId = memberChangeInfo.getUserID();
        long muteTime = memberChangeInfo.getMuteTime();
        lInfo.put("userId", userId);
        lInfo.put("muteTime", muteTime);

        return lInfo;
    }

    JSONArray jsGroupMemberChangeInfoList(List<V2TIMGroupMemberChangeInfo> memberChangeInfoList)
    {
        JSONArray lInfoArray = new JSONArray();

        for(V2TIMGroupMemberChangeInfo info : memberChangeInfoList){
            JSONObject lInfo = this.jsGroupMemberChangeInfo(info);
            lInfoArray.add(lInfo);
        }

        return lInfoArray;
    }

    /**
     * The change type goes through jsGroupInfoChangeType, so SDK 1 to 6 become 0 to 5. The key and
     * value strings are copied unchanged.
     */
    private JSONObject jsGroupChangeInfo(V2TIMGroupChangeInfo groupChangeInfo)
    {
        JSONObject lInfo = new JSONObject();

        int type = this.jsGroupInfoChangeType(groupChangeInfo.getType());
        String value = groupChangeInfo.getValue();
        String key = groupChangeInfo.getKey();
        lInfo.put("type", type);
        lInfo.put("value", value);
        lInfo.put("key", key);
        return lInfo;
    }

    JSONArray jsGroupChangeInfoList(List<V2TIMGroupChangeInfo> groupChangeInfoList)
    {
        JSONArray lInfoArray = new JSONArray();

        for(V2TIMGroupChangeInfo info : groupChangeInfoList){
            JSONObject lInfo = this.jsGroupChangeInfo(info);
            lInfoArray.add(lInfo);
        }

        return lInfoArray;
    }

    /**
     * Three codes are translated. The add option is reversed by jsGroupAddOpt, role 200, 300, 400
     * and 0 become 0 to 3, and recvOpt keeps 0 to 2. The face URL is stored under both spellings,
     * and the creation time under the key "createtime". Custom info bytes are decoded by
     * jsCustomInfo.
     */
    private JSONObject jsGroupInfo(V2TIMGroupInfo groupInfo)
    {

        int groupAddOpt = this.jsGroupAddOpt(groupInfo.getGroupAddOpt());
        int role = this.jsGroupMemberRole(groupInfo.getRole());
        int receiveMessageOpt = this.jsReceiveMessageOpt(groupInfo.getRecvOpt());
        JSONObject lCustomInfo = this.jsCustomInfo(groupInfo.getCustomInfo());

        JSONObject lInfo = new JSONObject();
        lInfo.put("groupId", groupInfo.getGroupID());
        lInfo.put("groupType", groupInfo.getGroupType());
        lInfo.put("groupName", groupInfo.getGroupName());
        lInfo.put("notification", groupInfo.getNotification());
        lInfo.put("introduction", groupInfo.getIntroduction());
        lInfo.put("faceURL", groupInfo.getFaceUrl());
        lInfo.put("faceUrl", groupInfo.getFaceUrl());
        lInfo.put("allMuted", groupInfo.isAllMuted());
        lInfo.put("owner", groupInfo.getOwner());
        lInfo.put("createtime", groupInfo.getCreateTime());
        lInfo.put("groupAddOpt", groupAddOpt);
        lInfo.put("lastInfoTime", groupInfo.getLastInfoTime());

        lInfo.put("lastMessageTime", groupInfo.getLastMessageTime());
        lInfo.put("memberCount", groupInfo.getMemberCount());
        lInfo.put("onlineCount", groupInfo.getOnlineCount());
        lInfo.put("memberMaxCount", groupInfo.getMemberMaxCount());
        lInfo.put("role", role);
        lInfo.put("recvOpt", receiveMessageOpt);
        lInfo.put("joinTime", groupInfo.getJoinTime());
        lInfo.put("customInfo", lCustomInfo);
        return lInfo;
    }

    JSONArray jsGroupInfoList(List<V2TIMGroupInfo> groupInfoList)
    {
        JSONArray lInfoArray = new JSONArray();

        for(V2TIMGroupInfo info : groupInfoList){
            JSONObject lInfo = this.jsGroupInfo(info);
            lInfoArray.add(lInfo);
        }

        return lInfoArray;
    }

    /**
     * Wraps the converted group info with the SDK result code and message, one wrapper per
     * requested group.
     */
    private JSONObject jsGroupInfoResult(V2TIMGroupInfoResult infoResult)
    {
        V2TIMGroupInfo info = infoResult.getGroupInfo();

        JSONObject lInfo = this.jsGroupInfo(info);
        JSONObject lInfoResult = new JSONObject();
        lInfoResult.put("resultCode", infoResult.getResultCode());
        lInfoResult.put("resultMessage", infoResult.getResultMessage());
        lInfoResult.put("groupInfo", lInfo);

        return lInfoResult;
    }

    JSONArray jsGroupInfoResultList(List<V2TIMGroupInfoResult> groupResultList)
    {
        JSONArray lInfoArray = new JSONArray();

        for(V2TIMGroupInfoResult info : groupResultList){
            JSONObject lInfo = this.jsGroupInfoResult(info);
            lInfoArray.add(lInfo);
        }

        return lInfoArray;
    }

    /**
     * Unlike jsGroupMemberInfo, this writes the face URL only under "faceUrl". The role is mapped,
     * for example SDK 400 becomes 2. muteUntil and joinTime are copied unchanged.
     */
    private JSONObject jsGroupMemberFullInfo(V2TIMGroupMemberFullInfo fullInfo)
    {
        int role = this.jsGroupMemberRole(fullInfo.getRole());
        JSONObject lCustomInfo = this.jsCustomInfo(fullInfo.getCustomInfo());

        JSONObject lInfo = new JSONObject();
        lInfo.put("role", role);
        lInfo.put("muteUntil", fullInfo.getMuteUntil());
        lInfo.put("joinTime", fullInfo.getJoinTime());

        lInfo.put("userId", fullInfo.getUserID());
        lInfo.put("nickName", fullInfo.getNickName());
        lInfo.put("friendRemark", fullInfo.getFriendRemark());
        lInfo.put("nameCard", fullInfo.getNameCard());
        lInfo.put("faceUrl", fullInfo.getFaceUrl());
        lInfo.put("customInfo", lCustomInfo);

        return lInfo;
    }

    JSONArray jsGroupMemberFullInfoList(List<V2TIMGroupMemberFullInfo> fullInfoList)
    {
        JSONArray lInfoArray = new JSONArray();

        for(V2TIMGroupMemberFullInfo info : fullInfoList){
            JSONObject lInfo = this.jsGroupMemberFullInfo(info);
            lInfoArray.add(lInfo);
        }

        return lInfoArray;
    }

    /**
     * jsOperationResult keeps results 0 to 3 and maps anything else to -1. The member ID is
     * reported under the key "userId".
     */
    private JSONObject jsGroupMemberOperationResult(V2TIMGroupMemberOperationResult operationResult)
    {
        int result = this.jsOperationResult(operationResult.getResult());

        JSONObject lInfo = new JSONObject();

        lInfo.put("result", result);
        lInfo.put("userId", operationResult.getMemberID());
        return lInfo;
    }

    JSONArray jsGroupMemberOperationResultList(List<V2TIMGroupMemberOperationResult> operationResultList)
    {
        JSONArray lInfoArray = new JSONArray();

        for(V2TIMGroupMemberOperationResult info : operationResultList){
            JSONObject lInfo = this.jsGroupMemberOperationResult(info);
            lInfoArray.add(lInfo);
        }

        return lInfoArray;
    }

    /**
     * Type, handle status and handle result are each mapped; the handle result swaps SDK 0 and 1.
     * The type is written under the key "getType", and the SDK's getHandledMsg value under
     * "handleMsg".
     */
    private JSONObject jsGroupApplication(V2TIMGroupApplication application)
    {
        int type = this.jsGroupApplicationType(application.getType());
        int hStatus = this.jsGroupApplicationHandleStatus(application.getHandleStatus());
        int hResult = this.jsGroupApplicationHandleResult(application.getHandleResult());

        JSONObject lInfo = new JSONObject();

        lInfo.put("groupId", application.getGroupID());

        lInfo.put("fromUser", application.getFromUser());
        lInfo.put("fromUserNickName", application.getFromUserNickName());
        lInfo.put("fromUserFaceUrl", application.getFromUserFaceUrl());

        lInfo.put("toUser", application.getToUser());
        lInfo.put("addTime", application.getAddTime());

        lInfo.put("requestMsg", application.getRequestMsg());

        lInfo.put("handleMsg", application.getHandledMsg());

        lInfo.put("getType", type);
        lInfo.put("handleStatus", hStatus);
        lInfo.put("handleResult", hResult);
        return lInfo;
    }

    /**
     * Only this list converter checks for null: a null list returns an empty array.
     */
    JSONArray jsGroupApplicationList(List<V2TIMGroupApplication> applicationList)
    {
        JSONArray lInfoArray = new JSONArray();

        if(applicationList == null){
            return lInfoArray;
        }

        for(V2TIMGroupApplication info : applicationList){
            JSONObject lInfo = this.jsGroupApplication(info);
            lInfoArray.add(lInfo);
        }

        return lInfoArray;
    }

    /**
     * The @ type keeps 0 to 3 and anything else becomes -1. The sequence number is copied
     * unchanged.
     */
    private JSONObject jsGroupAtInfo(V2TIMGroupAtInfo groupAtInfo)
    {
        int atType = this.jsAtType(groupAtInfo.getAtType());

        JSONObject lInfo = new JSONObject();
        lInfo.put("atType", atType);
        lInfo.put("seq", groupAtInfo.getSeq());
        return lInfo;
    }

    private JSONArray jsGroupAtInfoList(List<V2TIMGroupAtInfo> groupAtInfoList)
    {
        JSONArray lInfoArray = new JSONArray();

        for (int i = 0; i < groupAtInfoList.size(); i++) {
            V2TIMGroupAtInfo info = groupAtInfoList.get(i);
            JSONObject lInfo = this.jsGroupAtInfo(info);
            lInfoArray.add(lInfo);
        }

        return lInfoArray;
    }

    /**
     * A conversation with no last message gets an empty object rather than null. Otherwise the
     * last message is converted with downloads on, so converting a conversation can start media
     * downloads. The type maps SDK 1 and 2 to 0 and 1.
     */
    JSONObject jsConversation(V2TIMConversation conversation)
    {
        JSONObject lConversation = new JSONObject();

        int type = this.jsConversationType(conversation.getType());
        int recvOpt = this.jsReceiveMessageOpt(conversation.getRecvOpt());

        JSONObject lMessage = null;
        V2TIMMessage lastMessage = conversation.getLastMessage();
        if(lastMessage == null){
            lMessage = new JSONObject();
        }else{
            lMessage = this.jsMessage(conversation.getLastMessage(), true);
        }

        JSONArray groupAtInfoList = this.jsGroupAtInfoList(conversation.getGroupAtInfoList());

        lConversation.put("type", type);
        lConversation.put("conversationId", conversation.getConversationID());
        lConversation.put("userId", conversation.getUserID());
        lConversation.put("groupId", conversation.getGroupID());
        lConversation.put("showName", conversation.getShowName());
        lConversation.put("faceUrl", conversation.getFaceUrl());
        lConversation.put("groupType", conversation.getGroupType());
        lConversation.put("unreadCount", conversation.getUnreadCount());

        lConversation.put("recvOpt", recvOpt);
        lConversation.put("orderKey", conversation.getOrderKey());
        lConversation.put("lastMessage", lMessage);
        lConversation.put("groupAtInfoList", groupAtInfoList);

        lConversation.put("draftText", conversation.getDraftText());
        lConversation.put("draftTimestamp", conversation.getDraftTimestamp());
        lConversation.put("isPinned", conversation.isPinned());
        return lConversation;
    }

    JSONArray jsConversationList(List<V2TIMConversation> conversationList)
    {
        JSONArray conversations = new JSONArray();

        for(V2TIMConversation con : conversationList){
            JSONObject lConversation = this.jsConversation(con);
            conversations.add(lConversation);
        }

        return conversations;
    }

    /**
     * The application type is mapped so that SDK 2, 1 and 3 become 0, 1 and 2. The add source and
     * wording are copied as strings.
     */
    private JSONObject jsFriendApplication(V2TIMFriendApplication application)
    {
        int type = this.jsFriendApplicationType(application.getType());

        JSONObject lInfo = new JSONObject();

        lInfo.put("userId", application.getUserID());
        lInfo.put("nickName", application.getNickname());
        lInfo.put("faceUrl", application.getFaceUrl());
        lInfo.put("addTime", application.getAddTime());
        lInfo.put("addSource", application.getAddSource());
        lInfo.put("addWording", application.getAddWording());
        lInfo.put("type", type);
        return lInfo;
    }

    JSONArray jsFriendApplicationList(List<V2TIMFriendApplication> applicationList)
    {
        JSONArray lInfoArray = new JSONArray();

        for(V2TIMFriendApplication application : applicationList){
            JSONObject lInfo = this.jsFriendApplication(application);
            lInfoArray.add(lInfo);
        }

        return lInfoArray;
    }

    /**
     * The friend's profile is nested under "userFullInfo" and the group names are copied in order.
     * The friend's custom info is decoded and stored under the key "firendCustomInfo".
     */
    private JSONObject jsFriendInfo(V2TIMFriendInfo info)
    {
        JSONObject lInfo = this.jsUserFullInfo(info.getUserProfile());
        List<String> fGroups = info.getFriendGroups();
        JSONArray groups = new JSONArray();
        for(String group : fGroups){
            groups.add(group);
        }
        JSONObject lCustomInfo = this.jsCustomInfo(info.getFriendCustomInfo());

        JSONObject lFriendInfo = new JSONObject();
        lFriendInfo.put("userId", info.getUserID());
        lFriendInfo.put("friendRemark", info.getFriendRemark());
        lFriendInfo.put("friendGroups", groups);
        lFriendInfo.put("userFullInfo", lInfo);
        lFriendInfo.put("firendCustomInfo", lCustomInfo);
        return lFriendInfo;
    }

    JSONArray jsFriendInfoList(List<V2TIMFriendInfo> infoList)
    {
        JSONArray lInfoArray = new JSONArray();

        for(V2TIMFriendInfo info : infoList){
            JSONObject lInfo = this.jsFriendInfo(info);
            lInfoArray.add(lInfo);
        }

        return lInfoArray;
    }

    /**
     * The relation goes through jsFriendRelationType, for example SDK 3 becomes 0. The converted
     * friend info is nested beside the result code and info.
     */
    private JSONObject jsFriendInfoResult(V2TIMFriendInfoResult infoResult)
    {
        V2TIMFriendInfo info = infoResult.getFriendInfo();

        JSONObject lInfo = this.jsFriendInfo(info);

        int relation = this.jsFriendRelationType(infoResult.getRelation());

        JSONObject lInfoResult = new JSONObject();
        lInfoResult.put("resultCode", infoResult.getResultCode());
        lInfoResult.put("resultInfo", infoResult.getResultInfo());
        lInfoResult.put("relation", relation);
        lInfoResult.put("friendInfo", lInfo);
        return lInfoResult;
    }

    JSONArray jsFriendInfoResultList(List<V2TIMFriendInfoResult> infoResultList)
    {
        JSONArray lInfoArray = new JSONArray();

        for(V2TIMFriendInfoResult info : infoResultList){
            JSONObject lInfo = this.jsFriendInfoResult(info);
            lInfoArray.add(lInfo);
        }

        return lInfoArray;
    }


    /**
     * Copies the user ID, result code and result text unchanged.
     */
    JSONObject jsFriendOperationResult(V2TIMFriendOperationResult operationResult)
    {
        JSONObject result = new JSONObject();

        result.put("userId", operationResult.getUserID());
        result.put("resultCode", operationResult.getResultCode());
        result.put("resultInfo", operationResult.getResultInfo());
        return result;
    }

    JSONArray jsFriendOperationResultList(List<V2TIMFriendOperationResult> resultList)
    {
        JSONArray lInfoArray = new JSONArray();

        for(V2TIMFriendOperationResult info : resultList){
            JSONObject result = this.jsFriendOperationResult(info);
            lInfoArray.add(result);
        }

        return lInfoArray;
    }

    /**
     * The relation uses the same mapper as jsFriendInfoResult but is written under "relationType"
     * instead of "relation".
     */
    JSONObject jsFriendCheckResult(V2TIMFriendCheckResult checkResult) {

        JSONObject result = new JSONObject();

        int relation = this.jsFriendRelationType(checkResult.getResultType());

        result.put("userId", checkResult.getUserID());
        result.put("resultCode", checkResult.getResultCode());
        result.put("resultInfo", checkResult.getResultInfo());
        result.put("relationType", relation);

        return result;
    }

    JSONArray jsFriendCheckResultList(List<V2TIMFriendCheckResult> resultList)
    {
        JSONArray lInfoArray = new JSONArray();

        for(V2TIMFriendCheckResult info : resultList){
            JSONObject result = this.jsFriendCheckResult(info);
            lInfoArray.add(result);
        }

        return lInfoArray;
    }

    /**
     * The friend count is reported as "userCount", and the member IDs are copied in their original
     * order.
     */
    private JSONObject jsFriendGroup(V2TIMFriendGroup group)
    {
        JSONArray groupFriendList = new JSONArray();
        List<String> groupFriendIdList = group.getFriendIDList();
        for(String value : groupFriendIdList){
            groupFriendList.add(value);
        }

        JSONObject lGroup = new JSONObject();

        lGroup.put("groupName", group.getName());
        lGroup.put("userCount", group.getFriendCount());
        lGroup.put("friendList", groupFriendList);
        return lGroup;
    }

    JSONArray jsFriendGroupList(List<V2TIMFriendGroup> resultList)
    {
        JSONArray lInfoArray = new JSONArray();

        for(V2TIMFriendGroup info : resultList){
            JSONObject lGroup = this.jsFriendGroup(info);
            lInfoArray.add(lGroup);
        }

        return lInfoArray;
    }

    /**
     * Identity for 0 to 3; any other value gives -1.
     */
    private int jsAtType(int type)
    {
        int lType = -1;
        if(0 == type){
            lType = 0;
        }else if(1 == type){
            lType = 1;
        }else if(2 == type){
            lType = 2;
        }else if(3 == type){
            lType = 3;
        }
        return lType;
    }

    /**
     * Conversation type: SDK 1 becomes 0 and 2 becomes 1; all else gives -1.
     */
    private int jsConversationType(int type)
    {
        int lType = -1;
        if(1 == type){
            lType = 0;
        }else if(2 == type){
            lType = 1;
        }
        return lType;
    }

    /**
     * Identity for 0 to 2; hyFriendAllowType maps back the same way.
     */
    private int jsFriendAllowType(int type)
    {
        int lType = -1;
        if(0 == type){
            lType = 0;
        }else if(1 == type){
            lType = 1;
        }else if(2 == type){
            lType = 2;
        }

        return lType;
    }

    /**
     * Source: SDK 1 becomes 0 and 2 becomes 1; all else gives -1.
     */
    private int jsFriendApplicationSource(int type)
    {
        int lType = -1;
        if(1 == type){
            lType = 0;
        }else if(2 == type){
            lType = 1;
        }
        return lType;
    }

    /**
     * Not ordered by SDK value: 2 becomes 0, 1 stays 1 and 3 becomes 2; all else gives -1.
     */
    private int jsFriendApplicationType(int type)
    {
        int lType = -1;
        if(2 == type){
            lType = 0;
        }else if(1 == type){
            lType = 1;
        }else if(3 == type){
            lType = 2;
        }
        return lType;
    }

    /**
     * Moves SDK 3 to the front: 3 becomes 0, 1 and 2 stay put, and 0 becomes 3.
     */
    private int jsFriendRelationType(int relation)
    {
        int lRelation = -1;
        if(3 == relation){
            lRelation = 0;
        }else if(1 == relation){
            lRelation = 1;
        }else if(2 == relation){
            lRelation = 2;
        }else if(0 == relation){
            lRelation = 3;
        }

        return lRelation;
    }

    /**
     * Identity for 0 to 2, matching hyGender in the other direction.
     */
    private int jsGender(int type)
    {
        int lType = -1;
        if(0 == type){
            lType = 0;
        }else if(1 == type){
            lType = 1;
        }else if(2 == type){
            lType = 2;
        }
        return lType;
    }

    /**
     * Reverses the order: SDK 2 becomes 0 and SDK 0 becomes 2. hyGroupAddOpt is the exact inverse.
     */
    private int jsGroupAddOpt(int opt)
    {
        int lOpt = -1;
        if(2 == opt){
            lOpt = 0;
        }else if(1 == opt){
            lOpt = 1;
        }else if(0 == opt){
            lOpt = 2;
        }
        return lOpt;
    }

    /**
     * Swaps the two results: SDK 1 becomes 0 and 0 becomes 1; all else gives -1.
     */
    private int jsGroupApplicationHandleResult(int hResult)
    {
        int lResult = -1;
        if(1 == hResult){
            lResult = 0;
        }else if(0 == hResult){
            lResult = 1;
        }
        return lResult;
    }

    /**
     * Identity for 0 to 2; any other status gives -1.
     */
    private int jsGroupApplicationHandleStatus(int hType)
    {
        int lType = -1;
        if(0 == hType){
            lType = 0;
        }else if(1 == hType){
            lType = 1;
        }else if(2 == hType){
            lType = 2;
        }
        return lType;
    }

    /**
     * Identity for 0 and 1; any other value gives -1.
     */
    private int jsGroupApplicationType(int type)
    {
        int lType = -1;
        if(0 == type){
            lType = 0;
        }else if(1 == type){
            lType = 1;
        }
        return lType;
    }

    /**
     * Shifts SDK 1 to 6 down by one, so 4 becomes 3; all else gives -1.
     */
    private int jsGroupInfoChangeType(int type)
    {
        int lType = -1;
        if(1 == type){
            lType = 0;
        }else if(2 == type){
            lType = 1;
        }else if(3 == type){
            lType = 2;
        }else if(4 == type){
            lType = 3;
        }else if(5 == type){
            lType = 4;
        }else if(6 == type){
            lType = 5;
        }
        return lType;
    }

    /**
     * Turns the sparse SDK role values into 0 to 3: 200 becomes 0, 300 becomes 1, 400 becomes 2,
     * and 0 becomes 3. hyGroupMemberRole is the exact inverse.
     */
    private int jsGroupMemberRole(int role)
    {
        int lRole = -1;
        if(200 == role){
            lRole = 0;
        }else if(300 == role){
            lRole = 1;
        }else if(400 == role){
            lRole = 2;
        }else if(0 == role){
            lRole = 3;
        }

        return lRole;
    }

    /**
     * SDK 2 and 3 trade places (3 becomes 1, 2 becomes 2), while 1 becomes 0 and 4 to 8 shift down
     * by one to 3 to 7.
     */
    private int jsGroupTipsType(int type)
    {
        int lType = -1;
        if(1 == type){
            lType = 0;
        }else if(3 == type){
            lType = 1;
        }else if(2 == type){
            lType = 2;
        }else if(4 == type){
            lType = 3;
        }else if(5 == type){
            lType = 4;
        }else if(6 == type){
            lType = 5;
        }else if(7 == type){
            lType = 6;
        }else if(8 == type){
            lType = 7;
        }

        return lType;
    }

    /**
     * SDK 1 to 4 shift down to 0 to 3 and 6 becomes 4. SDK 5, like any unlisted value, gives -1.
     */
    private int jsMessageStatus(int status)
    {
        int lStatus = -1;
        if(1 == status){
            lStatus = 0;
        }else if(2 == status){
            lStatus = 1;
        } else if(3 == status){
            lStatus = 2;
        } else if(4 == status){
            lStatus = 3;
        } else if(6 == status){
            lStatus = 4;
        }
        return lStatus;
    }

    /**
     * Identity for 0 to 3; any other value gives -1.
     */
    private int jsOperationResult(int result)
    {
        int lResult = -1;
        if(0 == result){
            lResult = 0;
        }else if(1 == result){
            lResult = 1;
        }else if(2 == result){
            lResult = 2;
        }else if(3 == result){
            lResult = 3;
        }
        return lResult;
    }

    /**
     * Passes 0 to 10 through unchanged and gives -1 outside that range, mirroring jsElemType.
     */
    int hyElemType(int type)
    {
        int lType = -1;
        if(0 <= type && type <= 10){
            lType = type;
        }

        return lType;
    }

    /**
     * Identity for 0 and 1; any other value gives -1.
     */
    int hyFriendAcceptType(int type)
    {
        int lType = -1;
        if(type == 0){
            lType = 0;
        }else if(type == 1){
            lType = 1;
        }

        return lType;
    }

    /**
     * Identity for 0 to 2, the inverse of jsFriendAllowType.
     */
    int hyFriendAllowType(int allowType) {
        int lType = -1;
        if(allowType == 0){
            lType = 0;
        }else if(allowType == 1){
            lType = 1;
        }else if(allowType == 2){
            lType = 2;
        }

        return lType;
    }

    /**
     * Input 0 becomes 2 and 1 stays 1; anything else gives -1.
     */
    int hyFriendType(int type)
    {
        int lType = -1;
        if(type == 0){
            lType = 2;
        }else if(type == 1){
            lType = 1;
        }

        return lType;
    }

    /**
     * Identity for 0 to 2; anything else gives -1.
     */
    int hyGender(int gender)
    {
        int lGender = -1;
        if(gender == 0){
            lGender = 0;
        } else if(gender == 1){
            lGender = 1;
        } else if(gender == 2){
            lGender = 2;
        }

        return lGender;

    }

    /**
     * Shifts 0 to 3 up by one to 1 to 4; anything else gives -1.
     */
    int hyGetType(int type)
    {
        int lType = -1;

        if(type == 0){
            lType = 1;
        }else  if(type == 1){
            lType = 2;
        }else  if(type == 2){
            lType = 3;
        }else  if(type == 3){
            lType = 4;
        }

        return lType;
    }

    /**
     * Round trip example: jsGroupAddOpt(2) gives 0, and this method maps 0 back to 2.
     */
    public int hyGroupAddOpt(int type)
    {
        int lType = -1;
        if(type == 0){
            lType = 2;
        } else if(type == 1) {
            lType = 1;
        } else if(type == 2) {
            lType = 0;
        }

        return lType;
    }

    /**
     * Not an identity: 0 and 2 stay, 1 becomes 4 and 3 becomes 1; anything else gives -1.
     */
    int hyGroupMemberFilter(int filter)
    {
        int lFilter = -1;

        if(filter == 0){
            lFilter = 0;
        } else if(filter == 1) {
            lFilter = 4;
        } else if(filter == 2) {
            lFilter = 2;
        } else if(filter == 3) {
            lFilter = 1;
        }

        return lFilter;
    }

    /**
     * Inverse of jsGroupMemberRole: 0 to 3 become 200, 300, 400 and 0.
     */
    int hyGroupMemberRole(int role)
    {
        int lRole = -1;
        if(role == 0){
            lRole = 200;
        } else if(role == 1){
            lRole = 300;
        } else if(role == 2){
            lRole = 400;
        } else if(role == 3){
            lRole = 0;
        }

        return lRole;
    }

    /**
     * Identity for 0 and 1; any other match type gives -1.
     */
    public int hyKeywordListMatchType(int mType)
    {
        int lType = -1;
        if(mType == 0){
            lType = 0;
        } else if(mType == 1) {
            lType = 1;
        }

        return  lType;
    }

    /**
     * Together with jsLogLevel, values 0 to 4 survive a round trip. For example 2 becomes 4 and
     * jsLogLevel maps 4 back to 2, while 1 takes the fallback 3 and jsLogLevel maps 3 back to 1.
     */
    public int hyLogLevel(int level)
    {
        // levels other than 0, 2, 3 and 4 fall back to 3
        int lLevel = 3;
        if(level == 0){
            lLevel = 0;
        }else if(level == 2){
            lLevel = 4;
        }else if(level == 3){
            lLevel = 5;
        }else if(level == 4){
            lLevel = 6;
        }

        return lLevel;
    }

    /**
     * 1 to 3 pass through unchanged, and every other value, negatives included, becomes 0 rather
     * than -1.
     */
    int hyMessagePriority(int level)
    {
        int lLevel = 0;
        if(level == 1){
            lLevel = 1;
        }else if(level == 2){
            lLevel = 2;
        }else if(level == 3){
            lLevel = 3;
        }

        return lLevel;
    }

    /**
     * Identity for 0 to 2, the inverse of jsReceiveMessageOpt.
     */
    int hyReceiveMessageOpt(int opt)
    {
        int lRecv = -1;
        if(opt == 0){
            lRecv = 0;
        } else if(opt == 1){
            lRecv = 1;
        } else if(opt == 2){
            lRecv = 2;
        }

        return lRecv;
    }

    /**
     * Shifts 0 to 4 up to 1 to 5, the inverse of jsSignalingActionType; anything else gives -1.
     */
    int hySingalingActionType(int actionType)
    {
        int lType = -1;
        if(actionType == 0){
            lType = 1;
        } else if(actionType == 1){
            lType = 2;
        } else if(actionType == 2){
            lType = 3;
        } else if(actionType == 3){
            lType = 4;
        } else if(actionType == 4){
            lType = 5;
        }

        return lType;
    }

    /**
     * Passes 0 to 10 unchanged; jsMessage has a converter only for 1 to 10.
     */
    int jsElemType(int type)
    {
        int lType = -1;
        if(0 <= type && type <= 10){
            lType = type;
        }

        return lType;
    }

    /**
     * The result is used directly as the imageList slot in jsImageElem. SDK 1 becomes slot 0, 2
     * becomes slot 1 and 0 becomes slot 2.
     */
    int jsImageType(int type)
    {
        int lType = -1;
        if(1 == type){
            lType = 0;
        } else if(2 == type){
            lType = 1;
        }else if(0 == type){
            lType = 2;
        }

        return lType;
    }

    /**
     * SDK 0 stays 0 and 3 to 6 become 1 to 4. SDK 1 and 2, like any unlisted level, give -1.
     */
    public int jsLogLevel(int level)
    {
        int lLevel = -1;
        if(0 == level){
            lLevel = 0;
        }
        else if(3 == level){
            lLevel = 1;
        }
        else if(4 == level){
            lLevel = 2;
        }
        else if(5 == level){
            lLevel = 3;
        }
        else if(6 == level){
            lLevel = 4;
        }
        return lLevel;
    }

    /**
     * SDK 1 to 3 shift down to 0 to 2; any other status gives -1.
     */
    int jsLoginStatus(int status)
    {
        int lStatus = -1;
        if(1 == status){
            lStatus = 0;
        }
        else if(2 == status){
            lStatus = 1;
        }
        else if(3 == status){
            lStatus = 2;
        }

        return lStatus;
    }

    /**
     * Identity for 0 to 2; used for one-to-one, group and conversation receive options alike.
     */
    int jsReceiveMessageOpt(int opt)
    {
        int lOpt = -1;
        if(opt == 0){
            lOpt = 0;
        } else if(opt == 1){
            lOpt = 1;
        } else if(opt == 2){
            lOpt = 2;
        }

        return lOpt;
    }

    /**
     * SDK 1 to 5 shift down to 0 to 4, undone by hySingalingActionType.
     */
    int jsSignalingActionType(int actionType)
    {
        int lActionType = -1;
        if(actionType == 1){
            lActionType = 0;
        } else if(actionType == 2){
            lActionType = 1;
        } else if(actionType == 3){
            lActionType = 2;
        } else if(actionType == 4){
            lActionType = 3;
        } else if(actionType == 5){
            lActionType = 4;
        }

        return lActionType;
    }

}
