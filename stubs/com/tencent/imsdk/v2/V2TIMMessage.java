// Stand-in for the Tencent IM SDK type V2TIMMessage, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Every value, from the sender to each element, is a public field a test sets by hand, not data
 * the SDK fills in; getters return these fields unchanged, and nothing here ties elemType to which
 * element field is set, so a test has to keep the two consistent itself.
 */
public class V2TIMMessage
{
    public String msgID;
    public long timestamp;
    public String sender;
    public String nickName;
    public String friendRemark;
    public String nameCard;
    public String faceUrl;
    public String groupID;
    public String userID;
    public long seq;
    public long random;
    public int status;
    public boolean self;
    public boolean read;
    public boolean peerRead;
    public List<String> groupAtUserList = new ArrayList<>();
    public int elemType;
    public V2TIMTextElem textElem;
    public V2TIMCustomElem customElem;
    public V2TIMImageElem imageElem;
    public V2TIMSoundElem soundElem;
    public V2TIMVideoElem videoElem;
    public V2TIMFileElem fileElem;
    public V2TIMLocationElem locationElem;
    public V2TIMFaceElem faceElem;
    public V2TIMGroupTipsElem groupTipsElem;
    public V2TIMMergerElem mergerElem;
    public String localCustomData;
    public int localCustomInt;
    public String cloudCustomData;
    public boolean excludedFromUnreadCount;
    public boolean excludedFromLastMessage;

    public String getMsgID()
    {
        return this.msgID;
    }

    public long getTimestamp()
    {
        return this.timestamp;
    }

    public String getSender()
    {
        return this.sender;
    }

    public String getNickName()
    {
        return this.nickName;
    }

    public String getFriendRemark()
    {
        return this.friendRemark;
    }

    public String getNameCard()
    {
        return this.nameCard;
    }

    public String getFaceUrl()
    {
        return this.faceUrl;
    }

    public String getGroupID()
    {
        return this.groupID;
    }

    public String getUserID()
    {
        return this.userID;
    }

    public long getSeq()
    {
        return this.seq;
    }

    public long getRandom()
    {
        return this.random;
    }

    public int getStatus()
    {
        return this.status;
    }

    public boolean isSelf()
    {
        return this.self;
    }

    public boolean isRead()
    {
        return this.read;
    }

    public boolean isPeerRead()
    {
        return this.peerRead;
    }

    public List<String> getGroupAtUserList()
    {
        return this.groupAtUserList;
    }

    public int getElemType()
    {
        return this.elemType;
    }

    public V2TIMTextElem getTextElem()
    {
        return this.textElem;
    }

    public V2TIMCustomElem getCustomElem()
    {
        return this.customElem;
    }

    public V2TIMImageElem getImageElem()
    {
        return this.imageElem;
    }

    public V2TIMSoundElem getSoundElem()
    {
        return this.soundElem;
    }

    public V2TIMVideoElem getVideoElem()
    {
        return this.videoElem;
    }

    public V2TIMFileElem getFileElem()
    {
        return this.fileElem;
    }

    public V2TIMLocationElem getLocationElem()
    {
        return this.locationElem;
    }

    public V2TIMFaceElem getFaceElem()
    {
        return this.faceElem;
    }

    public V2TIMGroupTipsElem getGroupTipsElem()
    {
        return this.groupTipsElem;
    }

    public V2TIMMergerElem getMergerElem()
    {
        return this.mergerElem;
    }

    public String getLocalCustomData()
    {
        return this.localCustomData;
    }

    public int getLocalCustomInt()
    {
        return this.localCustomInt;
    }

    public String getCloudCustomData()
    {
        return this.cloudCustomData;
    }

    public boolean isExcludedFromUnreadCount()
    {
        return this.excludedFromUnreadCount;
    }

    public boolean isExcludedFromLastMessage()
    {
        return this.excludedFromLastMessage;
    }
}
