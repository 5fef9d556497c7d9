// Stand-in for the Tencent IM SDK type V2TIMFriendInfoResult, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfoResult
{
    public int resultCode;
    public String resultInfo;
    public int relation;
    public V2TIMFriendInfo friendInfo;

    public int getResultCode()
    {
        return this.resultCode;
    }

    public String getResultInfo()
    {
        return this.resultInfo;
    }

    public int getRelation()
    {
        return this.relation;
    }

    public V2TIMFriendInfo getFriendInfo()
    {
        return this.friendInfo;
    }
}
