// Stand-in for the Tencent IM SDK type V2TIMGroupInfo, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

/**
 * Values sit in public fields a test assigns, where the SDK fills its own class; getters return
 * the fields unchanged, and customInfo starts as an empty map a test can add to.
 */
public class V2TIMGroupInfo
{
    public String groupID;
    public String groupType;
    public String groupName;
    public String notification;
    public String introduction;
    public String faceUrl;
    public boolean allMuted;
    public String owner;
    public long createTime;
    public int groupAddOpt;
    public long lastInfoTime;
    public long lastMessageTime;
    public int memberCount;
    public int onlineCount;
    public int memberMaxCount;
    public int role;
    public int recvOpt;
    public long joinTime;
    public Map<String, byte[]> customInfo = new HashMap<>();

    public String getGroupID()
    {
        return this.groupID;
    }

    public String getGroupType()
    {
        return this.groupType;
    }

    public String getGroupName()
    {
        return this.groupName;
    }

    public String getNotification()
    {
        return this.notification;
    }

    public String getIntroduction()
    {
        return this.introduction;
    }

    public String getFaceUrl()
    {
        return this.faceUrl;
    }

    public boolean isAllMuted()
    {
        return this.allMuted;
    }

    public String getOwner()
    {
        return this.owner;
    }

    public long getCreateTime()
    {
        return this.createTime;
    }

    public int getGroupAddOpt()
    {
        return this.groupAddOpt;
    }

    public long getLastInfoTime()
    {
        return this.lastInfoTime;
    }

    public long getLastMessageTime()
    {
        return this.lastMessageTime;
    }

    public int getMemberCount()
    {
        return this.memberCount;
    }

    public int getOnlineCount()
    {
        return this.onlineCount;
    }

    public int getMemberMaxCount()
    {
        return this.memberMaxCount;
    }

    public int getRole()
    {
        return this.role;
    }

    public int getRecvOpt()
    {
        return this.recvOpt;
    }

    public long getJoinTime()
    {
        return this.joinTime;
    }

    public Map<String, byte[]> getCustomInfo()
    {
        return this.customInfo;
    }
}
