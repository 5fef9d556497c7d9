// Stand-in for the Tencent IM SDK type V2TIMConversation, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK class, which the SDK fills in, this stub holds each value in a public field a
 * test sets, and each getter returns that field unchanged.
 */
public class V2TIMConversation
{
    public int type;
    public String conversationID;
    public String userID;
    public String groupID;
    public String showName;
    public String faceUrl;
    public String groupType;
    public int unreadCount;
    public int recvOpt;
    public long orderKey;
    public V2TIMMessage lastMessage;
    public List<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<>();
    public String draftText;
    public long draftTimestamp;
    public boolean pinned;

    public int getType()
    {
        return this.type;
    }

    public String getConversationID()
    {
        return this.conversationID;
    }

    public String getUserID()
    {
        return this.userID;
    }

    public String getGroupID()
    {
        return this.groupID;
    }

    public String getShowName()
    {
        return this.showName;
    }

    public String getFaceUrl()
    {
        return this.faceUrl;
    }

    public String getGroupType()
    {
        return this.groupType;
    }

    public int getUnreadCount()
    {
        return this.unreadCount;
    }

    public int getRecvOpt()
    {
        return this.recvOpt;
    }

    public long getOrderKey()
    {
        return this.orderKey;
    }

    public V2TIMMessage getLastMessage()
    {
        return this.lastMessage;
    }

    public List<V2TIMGroupAtInfo> getGroupAtInfoList()
    {
        return this.groupAtInfoList;
    }

    public String getDraftText()
    {
        return this.draftText;
    }

    public long getDraftTimestamp()
    {
        return this.draftTimestamp;
    }

    public boolean isPinned()
    {
        return this.pinned;
    }
}
