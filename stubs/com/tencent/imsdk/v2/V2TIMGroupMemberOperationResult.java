// Stand-in for the Tencent IM SDK type V2TIMGroupMemberOperationResult, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberOperationResult
{
    public String memberID;
    public int result;

    public String getMemberID()
    {
        return this.memberID;
    }

    public int getResult()
    {
        return this.result;
    }
}
