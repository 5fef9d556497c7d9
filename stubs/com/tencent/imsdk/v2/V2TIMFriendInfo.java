// Stand-in for the Tencent IM SDK type V2TIMFriendInfo, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tests set these public fields directly; in the SDK, the SDK itself fills this class.
 */
public class V2TIMFriendInfo
{
    public String userID;
    public String friendRemark;
    public List<String> friendGroups = new ArrayList<>();
    public Map<String, byte[]> friendCustomInfo = new HashMap<>();
    public V2TIMUserFullInfo userProfile;

    public String getUserID()
    {
        return this.userID;
    }

    public String getFriendRemark()
    {
        return this.friendRemark;
    }

    public List<String> getFriendGroups()
    {
        return this.friendGroups;
    }

    public Map<String, byte[]> getFriendCustomInfo()
    {
        return this.friendCustomInfo;
    }

    public V2TIMUserFullInfo getUserProfile()
    {
        return this.userProfile;
    }
}
