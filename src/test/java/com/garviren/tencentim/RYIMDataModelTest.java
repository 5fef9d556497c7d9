/*
 * JUnit tests that walk RYIMDataModel through each area of its conversion layer: storage paths,
 * custom-info byte maps, user profiles, messages and their media, search results, receipts,
 * signaling, conversations, groups and friends. Each test builds value objects by hand, converts
 * them with the model from RYIMDataModelTestBase and checks the JSON keys and codes that come
 * back. A renamed key or a changed code mapping therefore fails here. The media tests also check
 * which files were written under the download folder and under the tencentIM subfolders of
 * docPath. The static helpers textMessage and image build the message and image parts that several
 * tests share.
 */
package com.garviren.tencentim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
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
import java.util.Arrays;
import java.util.HashMap;
import org.junit.Test;

/** One test for each area of the data layer: paths, custom info, users, messages, groups and friends. */
public class RYIMDataModelTest extends RYIMDataModelTestBase
{
    /**
     * Pairs elemType 1 with textElem so that the text becomes the primary elem. msgID, status and
     * the other fields keep their defaults.
     */
    static V2TIMMessage textMessage(String text)
    {
        V2TIMTextElem lText = new V2TIMTextElem();
        lText.text = text;
        V2TIMMessage lMessage = new V2TIMMessage();
        lMessage.elemType = 1;
        lMessage.textElem = lText;
        return lMessage;
    }

    /**
     * One size entry of an image element. type picks the size, and uuid is the file name the size
     * is stored under.
     */
    static V2TIMImageElem.V2TIMImage image(int type, String uuid, String url)
    {
        V2TIMImageElem.V2TIMImage lImage = new V2TIMImageElem.V2TIMImage();
        lImage.type = type;
        lImage.uuid = uuid;
        lImage.url = url;
        return lImage;
    }

    @Test
    public void storagePaths()
    {
        // The download folder already exists after setup. The snapshot, large and origin folders
        // under docPath/tencentIM appear only once an hy path call asks for them.
        assertTrue(new File(this.downloadDir).isDirectory());
        assertEquals(this.downloadDir + "/a.jpg", this.model.hyDownloadPath("a.jpg"));

        String lSnapshot = this.docPath + "/tencentIM/snapshot/s.jpg";
        // jsSnapshotPath builds the same string as hySnapshotPath but creates no folder. The
        // exists check must sit between the two calls to catch that difference.
        assertEquals(lSnapshot, this.model.jsSnapshotPath("s.jpg"));
        assertFalse(new File(this.docPath + "/tencentIM/snapshot").exists());
        assertEquals(lSnapshot, this.model.hySnapshotPath("s.jpg"));
        assertTrue(new File(this.docPath + "/tencentIM/snapshot").isDirectory());

        assertEquals(this.docPath + "/tencentIM/large/l.jpg", this.model.hyLargeImagePath("l.jpg"));
        assertTrue(new File(this.docPath + "/tencentIM/large").isDirectory());
        assertEquals(this.docPath + "/tencentIM/origin/o.jpg", this.model.hyOriginImagePath("o.jpg"));
        assertTrue(new File(this.docPath + "/tencentIM/origin").isDirectory());
    }

    @Test
    public void customInfoRoundTrip()
    {
        // The level is a number, but it is stored as the bytes of its text. It therefore reads
        // back as the string "5", not the integer 5.
        JSONObject lInfo = new JSONObject();
        // The non-ASCII letter in Zoë makes the byte comparison test the text encoding, which must
        // match the one the bytes helper uses.
        lInfo.put("name", "Zoë");
        lInfo.put("level", 5);

        HashMap<String, byte[]> lBytes = this.model.hyCustomInfo(lInfo);
        assertArrayEquals(bytes("Zoë"), lBytes.get("name"));
        assertArrayEquals(bytes("5"), lBytes.get("level"));

        JSONObject lBack = this.model.jsCustomInfo(lBytes);
        assertEquals("Zoë", lBack.get("name"));
        assertEquals("5", lBack.get("level"));
    }

    @Test
    public void userProfiles()
    {
        V2TIMUserFullInfo lFirst = new V2TIMUserFullInfo();
        lFirst.userID = "u1";
        lFirst.nickName = "Ann";
        lFirst.gender = 2;
        lFirst.allowType = 1;
        // The custom info map holds bytes, and it is expected back as the plain string Oslo inside
        // a nested customInfo object.
        lFirst.customInfo.put("city", bytes("Oslo"));
        V2TIMUserFullInfo lSecond = new V2TIMUserFullInfo();
        lSecond.userID = "u2";
        // gender 7 is not a known code, so it comes out as -1. Ann's gender 2 and allowType 1 pass
        // through with the same values.
        lSecond.gender = 7;

        JSONArray lList = this.model.jsUserFullInfoList(Arrays.asList(lFirst, lSecond));
        JSONObject lAnn = lList.getJSONObject(0);
        assertEquals("Ann", lAnn.getString("nickName"));
        assertEquals(2, lAnn.getIntValue("gender"));
        assertEquals(1, lAnn.getIntValue("allowType"));
        assertEquals("Oslo", lAnn.getJSONObject("customInfo").getString("city"));
        assertEquals(-1, lList.getJSONObject(1).getIntValue("gender"));

        V2TIMUserInfo lUser = new V2TIMUserInfo();
        lUser.userID = "u3";
        // The face url is written under both the faceURL and faceUrl keys, and userID is emitted
        // as userId.
        lUser.faceUrl = "http://face/u3";
        JSONObject lInfo = this.model.jsUserInfo(lUser);
        assertEquals("u3", lInfo.getString("userId"));
        assertEquals("http://face/u3", lInfo.getString("faceURL"));
        assertEquals("http://face/u3", lInfo.getString("faceUrl"));
    }

    @Test
    public void messages()
    {
        V2TIMCustomElem lCustom = new V2TIMCustomElem();
        lCustom.data = bytes("{\"card\":1}");
        lCustom.description = "card";
        lCustom.extension = bytes("ext");
        V2TIMLocationElem lLocation = new V2TIMLocationElem();
        lLocation.desc = "harbour";
        V2TIMFaceElem lFace = new V2TIMFaceElem();
        lFace.index = 3;
        lFace.data = bytes("smile");
        V2TIMMergerElem lMerger = new V2TIMMergerElem();
        lMerger.title = "history";
        lMerger.abstractList.add("ann: hi");
        // layersOverLimit is expected back under the key isLayersOverLimit.
        lMerger.layersOverLimit = true;

        V2TIMMessage lText = textMessage("hello");
        lText.msgID = "m1";
        lText.timestamp = 100;
        // Status 6 is expected to come out as 4. Messages 1 to 4 of the array below use statuses 1
        // to 4, of which 1 gives 0 and 4 gives 3.
        lText.status = 6;
        lText.groupAtUserList.add("bob");
        // Builds the chain text, custom, location, face. The three elements behind the text form
        // elemList in that order.
        lText.textElem.nextElem = lCustom;
        lCustom.nextElem = lLocation;
        lLocation.nextElem = lFace;

        // Each primary element kind once, in switch order.
        V2TIMMessage[] lMessages = {lText, new V2TIMMessage(), new V2TIMMessage(), new V2TIMMessage(), new V2TIMMessage()};
        // These are the elemType codes for text, custom, location, face and merger, in the same
        // order as the keys and values checked further down.
        int[] lTypes = {1, 2, 7, 8, 10};
        // The loop starts at 1 because lText is already set up. Every other message gets all four
        // element fields, so elemType alone decides which one becomes elem.
        for (int i = 1; i < lMessages.length; ++i) {
            lMessages[i].status = i;
            lMessages[i].elemType = lTypes[i];
            lMessages[i].customElem = lCustom;
            lMessages[i].locationElem = lLocation;
            lMessages[i].faceElem = lFace;
            lMessages[i].mergerElem = lMerger;
        }

        JSONArray lList = this.model.jsMessageList(Arrays.asList(lMessages));
        // The one-argument jsMessageList must give exactly the same array as passing false.
        assertEquals(lList, this.model.jsMessageList(Arrays.asList(lMessages), false));

        JSONObject lFirst = lList.getJSONObject(0);
        assertEquals("m1", lFirst.getString("msgId"));
        assertEquals(100L, lFirst.getLongValue("timestamp"));
        assertEquals(4, lFirst.getIntValue("status"));
        // The @-user list and the msgID-to-msgId key are checked on the first message only.
        assertEquals(Arrays.asList("bob"), lFirst.getJSONArray("groupAtUserList"));
        assertEquals(1, lFirst.getIntValue("elemType"));
        assertEquals("hello", lFirst.getJSONObject("elem").getString("text"));

        // The chained elems go through the same converters as the primary ones checked below.
        JSONArray lElemList = lFirst.getJSONArray("elemList");
        // Three chained elements follow the text. Their types 2, 7 and 8 are in chain order, and
        // the custom extension bytes come back as the text ext.
        assertEquals(3, lElemList.size());
        assertEquals(2, lElemList.getJSONObject(0).getIntValue("elemType"));
        assertEquals("ext", lElemList.getJSONObject(0).getJSONObject("elem").getString("extension"));
        assertEquals(7, lElemList.getJSONObject(1).getIntValue("elemType"));
        assertEquals(8, lElemList.getJSONObject(2).getIntValue("elemType"));

        // One identifying key per message: the text, the custom data as a string, the location
        // description, the face index read as a string, and the merger title.
        String[] lKeys = {"text", "customMsg", "desc", "index", "title"};
        String[] lValues = {"hello", "{\"card\":1}", "harbour", "3", "history"};
        for (int i = 0; i < lMessages.length; ++i) {
            JSONObject lMessage = lList.getJSONObject(i);
            assertEquals(lTypes[i], lMessage.getIntValue("elemType"));
            assertEquals(lValues[i], lMessage.getJSONObject("elem").getString(lKeys[i]));
        }
        // Message 1 had status 1 and message 4 had status 4, so these pin two more status
        // mappings.
        assertEquals(0, lList.getJSONObject(1).getIntValue("status"));
        assertEquals(3, lList.getJSONObject(4).getIntValue("status"));
        JSONObject lMerged = lList.getJSONObject(4).getJSONObject("elem");
        assertEquals(Arrays.asList("ann: hi"), lMerged.getJSONArray("abstractList"));
        assertTrue(lMerged.getBooleanValue("isLayersOverLimit"));
    }

    @Test
    public void mediaInMessages() throws Exception
    {
        // All four media messages share one source url whose fetched content is BYTES, as the
        // reads below confirm.
        String lUrl = this.source("BYTES");
        V2TIMImageElem lImageElem = new V2TIMImageElem();
        // Sizes are added as original, thumbnail, large. In the JSON they come out as thumbnail,
        // large, original, so the indexes checked below are not the input order.
        lImageElem.imageList.add(image(0, "o1", lUrl));
        lImageElem.imageList.add(image(1, "t1", lUrl));
        lImageElem.imageList.add(image(2, "l1", lUrl));
        V2TIMMessage lImage = new V2TIMMessage();
        lImage.elemType = 3;
        lImage.imageElem = lImageElem;

        V2TIMSoundElem lSoundElem = new V2TIMSoundElem();
        lSoundElem.uuid = "s1";
        lSoundElem.url = lUrl;
        V2TIMMessage lSound = new V2TIMMessage();
        lSound.elemType = 4;
        lSound.soundElem = lSoundElem;

        V2TIMVideoElem lVideoElem = new V2TIMVideoElem();
        lVideoElem.snapshotUUID = "v1s";
        lVideoElem.snapshotUrl = lUrl;
        lVideoElem.videoUUID = "v1";
        lVideoElem.videoUrl = lUrl;
        V2TIMMessage lVideo = new V2TIMMessage();
        lVideo.elemType = 5;
        lVideo.videoElem = lVideoElem;

        V2TIMFileElem lFileElem = new V2TIMFileElem();
        lFileElem.uuid = "f1";
        lFileElem.fileName = "report.pdf";
        lFileElem.url = lUrl;
        V2TIMMessage lFile = new V2TIMMessage();
        lFile.elemType = 6;
        lFile.fileElem = lFileElem;

        // The flag true asks for media to be fetched.
        JSONArray lList = this.model.jsMessageList(Arrays.asList(lImage, lSound, lVideo, lFile), true);

        JSONArray lImages = lList.getJSONObject(0).getJSONObject("elem").getJSONArray("imageList");
        // Only the thumbnail gets a dl/ prefixed path and a file in the download folder. Large and
        // original get absolute paths under docPath/tencentIM, and no file is written for either.
        assertEquals("dl/t1", lImages.getJSONObject(0).getString("path"));
        assertEquals(this.docPath + "/tencentIM/large/l1", lImages.getJSONObject(1).getString("path"));
        assertEquals(this.docPath + "/tencentIM/origin/o1", lImages.getJSONObject(2).getString("path"));
        assertEquals("BYTES", read(this.downloadDir + "/t1"));
        assertFalse(new File(this.docPath + "/tencentIM/large/l1").exists());
        assertFalse(new File(this.docPath + "/tencentIM/origin/o1").exists());

        // A sound element gets a dl/ path from its uuid s1 and is fetched into the download
        // folder.
        assertEquals("dl/s1", lList.getJSONObject(1).getJSONObject("elem").getString("path"));
        assertEquals("BYTES", read(this.downloadDir + "/s1"));

        JSONObject lVideoJson = lList.getJSONObject(2).getJSONObject("elem");
        // The snapshot is stored under docPath/tencentIM/snapshot with an absolute path. The video
        // itself goes to the download folder with a dl/ path. Both files are fetched.
        assertEquals(this.docPath + "/tencentIM/snapshot/v1s", lVideoJson.getJSONObject("snapshot").getString("path"));
        assertEquals("dl/v1", lVideoJson.getString("path"));
        assertEquals("BYTES", read(this.docPath + "/tencentIM/snapshot/v1s"));
        assertEquals("BYTES", read(this.downloadDir + "/v1"));

        JSONObject lFileJson = lList.getJSONObject(3).getJSONObject("elem");
        // A file element is saved under its uuid f1, not under fileName, which appears separately
        // as name.
        assertEquals("dl/f1", lFileJson.getString("path"));
        assertEquals("report.pdf", lFileJson.getString("name"));
        assertEquals("BYTES", read(this.downloadDir + "/f1"));
    }

    @Test
    public void downloadProgress()
    {
        V2TIMElem.V2ProgressInfo lInfo = new V2TIMElem.V2ProgressInfo();
        lInfo.currentSize = 512;
        lInfo.totalSize = 2048;

        // Both sizes carry over as longs under the same key names.
        JSONObject lJson = this.model.jsProgressInfo(lInfo);
        assertEquals(512L, lJson.getLongValue("currentSize"));
        assertEquals(2048L, lJson.getLongValue("totalSize"));
    }

    @Test
    public void messageSearch()
    {
        V2TIMMessageSearchResult lResult = new V2TIMMessageSearchResult();
        // totalCount passes through as given, even though only two items are added.
        lResult.totalCount = 3;
        // One item per conversation, each holding one text message.
        for (String lId : new String[]{"c2c_ann", "group_g1"}) {
            V2TIMMessageSearchResultItem lItem = new V2TIMMessageSearchResultItem();
            lItem.conversationID = lId;
            lItem.messageCount = 1;
            lItem.messageList.add(textMessage("found in " + lId));
            lResult.messageSearchResultItems.add(lItem);
        }

        JSONObject lJson = this.model.jsMessageSearchResult(lResult);
        assertEquals(3, lJson.getIntValue("totalCount"));
        JSONArray lItems = lJson.getJSONArray("messageSearchResultItemList");
        assertEquals(2, lItems.size());
        JSONObject lSecond = lItems.getJSONObject(1);
        // conversationID becomes conversationId. Each messageList entry is a full message JSON, so
        // the text is reached through elem.
        assertEquals("group_g1", lSecond.getString("conversationId"));
        assertEquals(1, lSecond.getIntValue("messageCount"));
        assertEquals("found in group_g1", lSecond.getJSONArray("messageList").getJSONObject(0).getJSONObject("elem").getString("text"));
    }

    @Test
    public void receiptsAndReceiveOptions()
    {
        V2TIMMessageReceipt lFirst = new V2TIMMessageReceipt();
        lFirst.userID = "ann";
        lFirst.timestamp = 10;
        V2TIMMessageReceipt lSecond = new V2TIMMessageReceipt();
        lSecond.userID = "bob";
        lSecond.timestamp = 20;
        // Receipts keep their order; userID becomes userId and the timestamp stays a long.
        JSONArray lReceipts = this.model.jsMessageReceiptList(Arrays.asList(lFirst, lSecond));
        assertEquals("bob", lReceipts.getJSONObject(1).getString("userId"));
        assertEquals(20L, lReceipts.getJSONObject(1).getLongValue("timestamp"));

        V2TIMReceiveMessageOptInfo lAnn = new V2TIMReceiveMessageOptInfo();
        lAnn.userID = "ann";
        lAnn.c2cReceiveMessageOpt = 2;
        V2TIMReceiveMessageOptInfo lBob = new V2TIMReceiveMessageOptInfo();
        lBob.userID = "bob";
        // c2cReceiveMessageOpt 9 is not a known option, so it comes out as -1 under the key opt.
        // Option 2 passes through unchanged.
        lBob.c2cReceiveMessageOpt = 9;
        JSONArray lOpts = this.model.jsReceiveMessageOptInfoList(Arrays.asList(lAnn, lBob));
        assertEquals("ann", lOpts.getJSONObject(0).getString("userId"));
        assertEquals(2, lOpts.getJSONObject(0).getIntValue("opt"));
        assertEquals(-1, lOpts.getJSONObject(1).getIntValue("opt"));
    }

    @Test
    public void signaling()
    {
        V2TIMSignalingInfo lInfo = new V2TIMSignalingInfo();
        lInfo.inviteID = "inv1";
        lInfo.inviter = "ann";
        lInfo.inviteeList.addAll(Arrays.asList("bob", "cid"));
        // actionType 5 is expected as 4. inviteID becomes inviteId, and the invitee list keeps its
        // order.
        lInfo.actionType = 5;

        JSONObject lJson = this.model.jsSignalingInfo(lInfo);
        assertEquals("inv1", lJson.getString("inviteId"));
        assertEquals(Arrays.asList("bob", "cid"), lJson.getJSONArray("inviteeList"));
        assertEquals(4, lJson.getIntValue("actionType"));
    }

    @Test
    public void conversations() throws Exception
    {
        // The c2c conversation's last message is an image with only a thumbnail.
        // jsConversationList takes no download flag, yet the asserts below expect the thumbnail
        // file on disk.
        V2TIMImageElem lImageElem = new V2TIMImageElem();
        lImageElem.imageList.add(image(1, "t9", this.source("THUMB")));
        V2TIMConversation lC2C = new V2TIMConversation();
        // Conversation type 1 comes out as 0 and type 2 as 1.
        lC2C.type = 1;
        lC2C.conversationID = "c2c_ann";
        lC2C.lastMessage = new V2TIMMessage();
        lC2C.lastMessage.elemType = 3;
        lC2C.lastMessage.imageElem = lImageElem;
        // pinned is expected under the key isPinned.
        lC2C.pinned = true;

        V2TIMGroupAtInfo lAt = new V2TIMGroupAtInfo();
        lAt.atType = 2;
        // A group at-info keeps atType 2 and seq 44, with seq read back as a long.
        lAt.seq = 44;
        V2TIMConversation lGroup = new V2TIMConversation();
        lGroup.type = 2;
        lGroup.recvOpt = 1;
        lGroup.lastMessage = textMessage("hi all");
        lGroup.groupAtInfoList.add(lAt);
        lGroup.draftText = "draft";

        JSONArray lList = this.model.jsConversationList(Arrays.asList(lC2C, lGroup));
        JSONObject lFirst = lList.getJSONObject(0);
        assertEquals(0, lFirst.getIntValue("type"));
        assertTrue(lFirst.getBooleanValue("isPinned"));
        assertEquals("dl/t9", lFirst.getJSONObject("lastMessage").getJSONObject("elem").getJSONArray("imageList").getJSONObject(0).getString("path"));
        assertEquals("THUMB", read(this.downloadDir + "/t9"));

        JSONObject lSecond = lList.getJSONObject(1);
        assertEquals(1, lSecond.getIntValue("type"));
        assertEquals(1, lSecond.getIntValue("recvOpt"));
        assertEquals("hi all", lSecond.getJSONObject("lastMessage").getJSONObject("elem").getString("text"));
        assertEquals(2, lSecond.getJSONArray("groupAtInfoList").getJSONObject(0).getIntValue("atType"));
        assertEquals(44L, lSecond.getJSONArray("groupAtInfoList").getJSONObject(0).getLongValue("seq"));
        assertEquals("draft", lSecond.getString("draftText"));
    }

    @Test
    public void groupProfiles()
    {
        V2TIMGroupInfo lGroup = new V2TIMGroupInfo();
        lGroup.groupID = "g1";
        // Role 300 is expected as 1 and role 0 as 3. groupAddOpt 2 comes out as 0, while recvOpt 2
        // and memberMaxCount pass through.
        lGroup.role = 300;
        lGroup.groupAddOpt = 2;
        lGroup.recvOpt = 2;
        lGroup.memberMaxCount = 200;
        lGroup.customInfo.put("topic", bytes("boats"));
        V2TIMGroupInfo lOther = new V2TIMGroupInfo();
        lOther.groupID = "g2";
        lOther.role = 0;

        JSONArray lGroups = this.model.jsGroupInfoList(Arrays.asList(lGroup, lOther));
        JSONObject lFirst = lGroups.getJSONObject(0);
        assertEquals(1, lFirst.getIntValue("role"));
        assertEquals(0, lFirst.getIntValue("groupAddOpt"));
        assertEquals(2, lFirst.getIntValue("recvOpt"));
        assertEquals(200, lFirst.getIntValue("memberMaxCount"));
        assertEquals("boats", lFirst.getJSONObject("customInfo").getString("topic"));
        assertEquals(3, lGroups.getJSONObject(1).getIntValue("role"));

        V2TIMGroupInfoResult lResult = new V2TIMGroupInfoResult();
        // resultCode passes through untouched. A result with the default code still carries its
        // converted groupInfo, with groupID emitted as groupId.
        lResult.resultCode = 10007;
        lResult.groupInfo = lOther;
        V2TIMGroupInfoResult lOk = new V2TIMGroupInfoResult();
        lOk.groupInfo = lGroup;
        JSONArray lResults = this.model.jsGroupInfoResultList(Arrays.asList(lResult, lOk));
        assertEquals(10007, lResults.getJSONObject(0).getIntValue("resultCode"));
        assertEquals("g1", lResults.getJSONObject(1).getJSONObject("groupInfo").getString("groupId"));

        V2TIMGroupMemberInfo lOp = new V2TIMGroupMemberInfo();
        lOp.userID = "admin";
        V2TIMGroupMemberInfo lJoined = new V2TIMGroupMemberInfo();
        lJoined.userID = "ann";
        V2TIMGroupChangeInfo lChange = new V2TIMGroupChangeInfo();
        lChange.type = 1;
        V2TIMGroupMemberChangeInfo lMute = new V2TIMGroupMemberChangeInfo();
        lMute.userID = "bob";
        lMute.muteTime = 600;
        V2TIMGroupTipsElem lTips = new V2TIMGroupTipsElem();
        lTips.groupID = "g1";
        // Tips type 3 is expected as 1, and the change-info type 1 as 0. memberChangeInfoList
        // comes back under groupMemberChangeInfoList.
        lTips.type = 3;
        lTips.opMember = lOp;
        // The operator also appears in memberList, after ann, and only the first entry is checked.
        lTips.memberList.addAll(Arrays.asList(lJoined, lOp));
        lTips.groupChangeInfoList.add(lChange);
        lTips.memberChangeInfoList.add(lMute);
        lTips.memberCount = 12;
        V2TIMMessage lMessage = new V2TIMMessage();
        lMessage.elemType = 9;
        lMessage.groupTipsElem = lTips;

        // elemType 9 selects groupTipsElem. The flag is false because the tips carry no media.
        JSONObject lElem = this.model.jsMessage(lMessage, false).getJSONObject("elem");
        assertEquals("g1", lElem.getString("groupId"));
        assertEquals(1, lElem.getIntValue("type"));
        assertEquals("admin", lElem.getJSONObject("opMember").getString("userId"));
        assertEquals("ann", lElem.getJSONArray("memberList").getJSONObject(0).getString("userId"));
        assertEquals(0, lElem.getJSONArray("groupChangeInfoList").getJSONObject(0).getIntValue("type"));
        assertEquals(600L, lElem.getJSONArray("groupMemberChangeInfoList").getJSONObject(0).getLongValue("muteTime"));
        assertEquals(12, lElem.getIntValue("memberCount"));
    }

    @Test
    public void groupMembers()
    {
        V2TIMGroupMemberInfo lMember = new V2TIMGroupMemberInfo();
        lMember.userID = "ann";
        lMember.faceUrl = "http://face/ann";
        // Like user info, member info writes the face url under both faceURL and faceUrl.
        JSONObject lInfo = this.model.jsGroupMemberInfo(lMember);
        assertEquals("http://face/ann", lInfo.getString("faceURL"));
        assertEquals("http://face/ann", lInfo.getString("faceUrl"));
        V2TIMGroupMemberInfo lOther = new V2TIMGroupMemberInfo();
        lOther.userID = "bob";
        assertEquals("bob", this.model.jsGroupMemberInfoList(Arrays.asList(lMember, lOther)).getJSONObject(1).getString("userId"));

        V2TIMGroupMemberFullInfo lOwner = new V2TIMGroupMemberFullInfo();
        lOwner.userID = "ann";
        // Role 400 is expected as 2 and role 200 as 0. Member custom info is read back as text, as
        // for users and groups.
        lOwner.role = 400;
        lOwner.customInfo.put("rank", bytes("1"));
        V2TIMGroupMemberFullInfo lPlain = new V2TIMGroupMemberFullInfo();
        lPlain.role = 200;
        JSONArray lFull = this.model.jsGroupMemberFullInfoList(Arrays.asList(lOwner, lPlain));
        assertEquals(2, lFull.getJSONObject(0).getIntValue("role"));
        assertEquals("1", lFull.getJSONObject(0).getJSONObject("customInfo").getString("rank"));
        assertEquals(0, lFull.getJSONObject(1).getIntValue("role"));

        V2TIMGroupMemberOperationResult lInvited = new V2TIMGroupMemberOperationResult();
        lInvited.memberID = "cid";
        // memberID becomes userId. Result 1 passes through, while result 7 is unknown and gives
        // -1.
        lInvited.result = 1;
        V2TIMGroupMemberOperationResult lFailed = new V2TIMGroupMemberOperationResult();
        lFailed.result = 7;
        JSONArray lResults = this.model.jsGroupMemberOperationResultList(Arrays.asList(lInvited, lFailed));
        assertEquals("cid", lResults.getJSONObject(0).getString("userId"));
        assertEquals(1, lResults.getJSONObject(0).getIntValue("result"));
        assertEquals(-1, lResults.getJSONObject(1).getIntValue("result"));
    }

    @Test
    public void groupApplications()
    {
        V2TIMGroupApplication lJoin = new V2TIMGroupApplication();
        lJoin.groupID = "g1";
        lJoin.fromUser = "ann";
        // type is emitted under the key getType. handleStatus 2 passes through, while handleResult
        // 1 becomes 0 and 0 becomes 1.
        lJoin.type = 1;
        lJoin.handleStatus = 2;
        lJoin.handleResult = 1;
        V2TIMGroupApplication lRefused = new V2TIMGroupApplication();
        lRefused.handleResult = 0;

        JSONArray lList = this.model.jsGroupApplicationList(Arrays.asList(lJoin, lRefused));
        JSONObject lFirst = lList.getJSONObject(0);
        assertEquals("ann", lFirst.getString("fromUser"));
        assertEquals(1, lFirst.getIntValue("getType"));
        assertEquals(2, lFirst.getIntValue("handleStatus"));
        assertEquals(0, lFirst.getIntValue("handleResult"));
        assertEquals(1, lList.getJSONObject(1).getIntValue("handleResult"));
    }

    @Test
    public void friends()
    {
        V2TIMUserFullInfo lProfile = new V2TIMUserFullInfo();
        lProfile.nickName = "Ann";
        V2TIMFriendInfo lAnn = new V2TIMFriendInfo();
        lAnn.userID = "ann";
        lAnn.friendGroups.add("family");
        // The friend's custom info comes out under the key firendCustomInfo, spelled exactly that
        // way. userProfile becomes userFullInfo.
        lAnn.friendCustomInfo.put("since", bytes("2020"));
        lAnn.userProfile = lProfile;
        V2TIMFriendInfo lBob = new V2TIMFriendInfo();
        // bob has no userProfile, so his userFullInfo is expected to be an empty object rather
        // than missing.
        lBob.userID = "bob";

        JSONArray lFriends = this.model.jsFriendInfoList(Arrays.asList(lAnn, lBob));
        JSONObject lFirst = lFriends.getJSONObject(0);
        assertEquals("ann", lFirst.getString("userId"));
        assertEquals(Arrays.asList("family"), lFirst.getJSONArray("friendGroups"));
        assertEquals("Ann", lFirst.getJSONObject("userFullInfo").getString("nickName"));
        assertEquals("2020", lFirst.getJSONObject("firendCustomInfo").getString("since"));
        assertEquals(new JSONObject(), lFriends.getJSONObject(1).getJSONObject("userFullInfo"));

        V2TIMFriendInfoResult lBoth = new V2TIMFriendInfoResult();
        // Relation 3 is expected as 0 and relation 0 as 3, so the two values swap on the way out.
        lBoth.relation = 3;
        lBoth.friendInfo = lAnn;
        V2TIMFriendInfoResult lNone = new V2TIMFriendInfoResult();
        lNone.relation = 0;
        lNone.friendInfo = lBob;
        JSONArray lResults = this.model.jsFriendInfoResultList(Arrays.asList(lBoth, lNone));
        assertEquals(0, lResults.getJSONObject(0).getIntValue("relation"));
        assertEquals("ann", lResults.getJSONObject(0).getJSONObject("friendInfo").getString("userId"));
        assertEquals(3, lResults.getJSONObject(1).getIntValue("relation"));

        V2TIMFriendCheckResult lCheck = new V2TIMFriendCheckResult();
        lCheck.userID = "ann";
        // resultType follows the same swap under the key relationType: 3 becomes 0 and 0 becomes
        // 3.
        lCheck.resultType = 3;
        V2TIMFriendCheckResult lStranger = new V2TIMFriendCheckResult();
        lStranger.resultType = 0;
        JSONArray lChecks = this.model.jsFriendCheckResultList(Arrays.asList(lCheck, lStranger));
        assertEquals(0, lChecks.getJSONObject(0).getIntValue("relationType"));
        assertEquals(3, lChecks.getJSONObject(1).getIntValue("relationType"));

        V2TIMFriendOperationResult lAdded = new V2TIMFriendOperationResult();
        lAdded.userID = "ann";
        V2TIMFriendOperationResult lRefused = new V2TIMFriendOperationResult();
        lRefused.userID = "bob";
        lRefused.resultCode = 30515;
        JSONObject lOne = this.model.jsFriendOperationResult(lRefused);
        assertEquals("bob", lOne.getString("userId"));
        assertEquals(30515, lOne.getIntValue("resultCode"));
        // The list form must equal the single conversions of each result, in input order.
        assertEquals(Arrays.asList(this.model.jsFriendOperationResult(lAdded), lOne), this.model.jsFriendOperationResultList(Arrays.asList(lAdded, lRefused)));
    }

    @Test
    public void friendApplications()
    {
        V2TIMFriendApplication lIncoming = new V2TIMFriendApplication();
        lIncoming.userID = "ann";
        lIncoming.nickname = "Ann";
        // Application type 2 is expected as 0 and type 3 as 2. nickname comes back as nickName.
        lIncoming.type = 2;
        V2TIMFriendApplication lBoth = new V2TIMFriendApplication();
        lBoth.type = 3;

        JSONArray lList = this.model.jsFriendApplicationList(Arrays.asList(lIncoming, lBoth));
        assertEquals("Ann", lList.getJSONObject(0).getString("nickName"));
        assertEquals(0, lList.getJSONObject(0).getIntValue("type"));
        assertEquals(2, lList.getJSONObject(1).getIntValue("type"));
    }

    @Test
    public void friendGroups()
    {
        V2TIMFriendGroup lFamily = new V2TIMFriendGroup();
        lFamily.name = "family";
        // name becomes groupName, friendCount becomes the long userCount, and friendIDList becomes
        // friendList.
        lFamily.friendCount = 2;
        lFamily.friendIDList.addAll(Arrays.asList("ann", "bob"));
        V2TIMFriendGroup lWork = new V2TIMFriendGroup();
        lWork.name = "work";

        JSONArray lList = this.model.jsFriendGroupList(Arrays.asList(lFamily, lWork));
        assertEquals("family", lList.getJSONObject(0).getString("groupName"));
        assertEquals(2L, lList.getJSONObject(0).getLongValue("userCount"));
        assertEquals(Arrays.asList("ann", "bob"), lList.getJSONObject(0).getJSONArray("friendList"));
        assertEquals("work", lList.getJSONObject(1).getString("groupName"));
    }
}
