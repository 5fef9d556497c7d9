// Stand-in for the Tencent IM SDK type V2TIMGroupMemberFullInfo, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo
{
    public int role;
    public long muteUntil;
    public long joinTime;
    public Map<String, byte[]> customInfo = new HashMap<>();

    public int getRole()
    {
        return this.role;
    }

    public long getMuteUntil()
    {
        return this.muteUntil;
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
