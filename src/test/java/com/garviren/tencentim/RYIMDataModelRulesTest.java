/*
 * JUnit tests that pin down edge rules of RYIMDataModel's conversions: when media files get
 * fetched, how a message's primary element and its chained elements are picked, what null or empty
 * inputs produce, and how numeric codes map between the two sides. Each test uses the model, the
 * download folder and the document path that RYIMDataModelTestBase supplies. The tests check files
 * on disk as well as the returned JSON. The code-table test runs each listed mapping through one
 * helper that reads its arguments as input and output pairs.
 */
package com.garviren.tencentim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntUnaryOperator;
import org.junit.Test;

/** The rules the conversions rest on: downloads, message elements, empty inputs and code mapping. */
public class RYIMDataModelRulesTest extends RYIMDataModelTestBase
{
    /**
     * The boolean second argument of jsMessage decides whether media is fetched. With false no
     * file appears. With true, a file already sitting at the target keeps its content instead of
     * being replaced by the source's NEW bytes.
     */
    @Test
    public void mediaIsFetchedOnlyWhenNeededAndMissing() throws Exception
    {
        V2TIMSoundElem lSoundElem = new V2TIMSoundElem();
        lSoundElem.uuid = "s1";
        lSoundElem.url = this.source("NEW");
        V2TIMMessage lSound = new V2TIMMessage();
        lSound.elemType = 4;
        lSound.soundElem = lSoundElem;

        // A sound message with false must leave the download folder without s1, even though uuid
        // and url are both set.
        this.model.jsMessage(lSound, false);
        assertFalse(new File(this.downloadDir + "/s1").exists());

        // The target is seeded with OLD while the source holds NEW, so any re-download would show
        // up in the read that follows.
        Files.write(new File(this.downloadDir + "/s1").toPath(), bytes("OLD"));
        this.model.jsMessage(lSound, true);
        assertEquals("OLD", read(this.downloadDir + "/s1"));
    }

    @Test
    public void missingUuidGivesEmptyPathsAndNoDownload() throws Exception
    {
        // The video gets urls but neither videoUUID nor snapshotUUID, so there is no file name to
        // save under.
        V2TIMVideoElem lVideoElem = new V2TIMVideoElem();
        lVideoElem.snapshotUrl = this.source("SNAP");
        lVideoElem.videoUrl = lVideoElem.snapshotUrl;
        V2TIMMessage lVideo = new V2TIMMessage();
        lVideo.elemType = 5;
        lVideo.videoElem = lVideoElem;

        // Even with the download flag true, a missing uuid gives empty-string paths for the video
        // and its snapshot. The download folder stays empty, and the snapshot folder is not
        // created at all.
        JSONObject lElem = this.model.jsMessage(lVideo, true).getJSONObject("elem");
        assertEquals("", lElem.getString("path"));
        assertEquals("", lElem.getJSONObject("snapshot").getString("path"));
        assertEquals(0, new File(this.downloadDir).list().length);
        assertFalse(new File(this.docPath + "/tencentIM/snapshot").exists());
    }

    @Test
    public void messageElementRules()
    {
        // elemType 0 matches no element kind, so elem is absent from the JSON while elemList is
        // still present as an empty array.
        V2TIMMessage lNoCase = new V2TIMMessage();
        lNoCase.elemType = 0;
        JSONObject lEmpty = this.model.jsMessage(lNoCase, true);
        assertNull(lEmpty.get("elem"));
        assertEquals(new JSONArray(), lEmpty.getJSONArray("elemList"));

        // A chained image is skipped, and the walk goes on to the text behind it.
        V2TIMTextElem lLast = new V2TIMTextElem();
        lLast.text = "after the image";
        V2TIMImageElem lImage = new V2TIMImageElem();
        lImage.nextElem = lLast;
        V2TIMCustomElem lCustom = new V2TIMCustomElem();
        lCustom.data = bytes("payload");
        lCustom.nextElem = lImage;
        V2TIMMessage lMessage = new V2TIMMessage();
        // elemType 2 makes customElem the primary elem. elemList holds only what is chained behind
        // it, so the custom elem is not repeated there.
        lMessage.elemType = 2;
        lMessage.customElem = lCustom;

        JSONObject lJson = this.model.jsMessage(lMessage, true);
        JSONObject lElem = lJson.getJSONObject("elem");
        assertEquals("payload", lElem.getString("customMsg"));
        // An unset description and extension come out as empty strings rather than null.
        assertEquals("", lElem.getString("description"));
        assertEquals("", lElem.getString("extension"));
        JSONArray lElemList = lJson.getJSONArray("elemList");
        // Of the two chained elements, the image is dropped and the text is kept, so the list has
        // size 1 and its entry has elemType 1.
        assertEquals(1, lElemList.size());
        assertEquals(1, lElemList.getJSONObject(0).getIntValue("elemType"));
        assertEquals("after the image", lElemList.getJSONObject(0).getJSONObject("elem").getString("text"));
    }

    @Test
    public void emptyInputsGiveEmptyJson()
    {
        // A null profile gives an empty object, and so does a conversation with no lastMessage. A
        // null application list gives an empty array.
        assertEquals(new JSONObject(), this.model.jsUserFullInfo(null));
        assertEquals(new JSONObject(), this.model.jsConversation(new V2TIMConversation()).getJSONObject("lastMessage"));
        assertEquals(new JSONArray(), this.model.jsGroupApplicationList(null));
    }

    @Test
    public void groupAddOptRoundTrip()
    {
        List<V2TIMGroupInfo> lGroups = new ArrayList<>();
        // Builds groups with groupAddOpt 0, 1 and 2, one group per value.
        for (int lOpt = 0; lOpt < 3; ++lOpt) {
            V2TIMGroupInfo lGroup = new V2TIMGroupInfo();
            lGroup.groupAddOpt = lOpt;
            lGroups.add(lGroup);
        }

        JSONArray lJson = this.model.jsGroupInfoList(lGroups);
        for (int lOpt = 0; lOpt < 3; ++lOpt) {
            // Each groupAddOpt goes out through jsGroupInfoList and back through hyGroupAddOpt,
            // and it must return to its starting value.
            assertEquals(lOpt, this.model.hyGroupAddOpt(lJson.getJSONObject(lOpt).getIntValue("groupAddOpt")));
        }
    }

    /** Each row is pairs of code in, code out; a known code, a reordered one, an unknown one. */
    @Test
    public void codeMapping()
    {
        // Reading a row: hyGroupMemberFilter maps 2 to 2, 1 to 4, 3 to 1 and 4 to -1. Most unknown
        // codes give -1, but hyLogLevel falls back to 3 and hyMessagePriority falls back to 0.
        RYIMDataModel lModel = this.model;
        this.assertCodes("hyElemType", lModel::hyElemType, 3, 3, 11, -1);
        this.assertCodes("hyFriendAcceptType", lModel::hyFriendAcceptType, 1, 1, 2, -1);
        this.assertCodes("hyFriendAllowType", lModel::hyFriendAllowType, 2, 2, 3, -1);
        this.assertCodes("hyFriendType", lModel::hyFriendType, 1, 1, 0, 2, 2, -1);
        this.assertCodes("hyGender", lModel::hyGender, 1, 1, 3, -1);
        this.assertCodes("hyGetType", lModel::hyGetType, 0, 1, 3, 4, 4, -1);
        this.assertCodes("hyGroupAddOpt", lModel::hyGroupAddOpt, 1, 1, 0, 2, 3, -1);
        this.assertCodes("hyGroupMemberFilter", lModel::hyGroupMemberFilter, 2, 2, 1, 4, 3, 1, 4, -1);
        // hyGroupMemberRole maps 0 to 200 and 3 to 0, so this mapping's output is not on the same
        // scale as its input.
        this.assertCodes("hyGroupMemberRole", lModel::hyGroupMemberRole, 0, 200, 3, 0, 4, -1);
        this.assertCodes("hyKeywordListMatchType", lModel::hyKeywordListMatchType, 1, 1, 2, -1);
        this.assertCodes("hyLogLevel", lModel::hyLogLevel, 0, 0, 2, 4, 1, 3, 7, 3);
        this.assertCodes("hyMessagePriority", lModel::hyMessagePriority, 2, 2, 4, 0);
        this.assertCodes("hyReceiveMessageOpt", lModel::hyReceiveMessageOpt, 2, 2, 3, -1);
        this.assertCodes("hySingalingActionType", lModel::hySingalingActionType, 0, 1, 4, 5, 5, -1);
        this.assertCodes("jsElemType", lModel::jsElemType, 10, 10, 11, -1);
        this.assertCodes("jsImageType", lModel::jsImageType, 1, 0, 0, 2, 3, -1);
        this.assertCodes("jsLogLevel", lModel::jsLogLevel, 0, 0, 3, 1, 1, -1);
        this.assertCodes("jsLoginStatus", lModel::jsLoginStatus, 1, 0, 3, 2, 0, -1);
        this.assertCodes("jsReceiveMessageOpt", lModel::jsReceiveMessageOpt, 1, 1, 3, -1);
        this.assertCodes("jsSignalingActionType", lModel::jsSignalingActionType, 1, 0, 5, 4, 0, -1);
    }

    /**
     * pairs must have even length, with each input followed by its expected output. An odd count
     * fails with an index error on the last input. The mapping name and the input go into the
     * failure message, so a failing pair shows which code broke.
     */
    private void assertCodes(String name, IntUnaryOperator mapping, int... pairs)
    {
        for (int i = 0; i < pairs.length; i += 2) {
            assertEquals(name + "(" + pairs[i] + ")", pairs[i + 1], mapping.applyAsInt(pairs[i]));
        }
    }
}
