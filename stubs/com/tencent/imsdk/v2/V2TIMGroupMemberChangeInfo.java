// Stand-in for the Tencent IM SDK type V2TIMGroupMemberChangeInfo, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberChangeInfo
{
    public String userID;
    public long muteTime;

    public String getUserID()
    {
        return this.userID;
    }

    public long getMuteTime()
    {
        return this.muteTime;
    }
}
