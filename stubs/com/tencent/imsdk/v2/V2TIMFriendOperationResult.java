// Stand-in for the Tencent IM SDK type V2TIMFriendOperationResult, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult
{
    public String userID;
    public int resultCode;
    public String resultInfo;

    public String getUserID()
    {
        return this.userID;
    }

    public int getResultCode()
    {
        return this.resultCode;
    }

    public String getResultInfo()
    {
        return this.resultInfo;
    }
}
