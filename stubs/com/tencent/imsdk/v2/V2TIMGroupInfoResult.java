// Stand-in for the Tencent IM SDK type V2TIMGroupInfoResult, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult
{
    public int resultCode;
    public String resultMessage;
    public V2TIMGroupInfo groupInfo;

    public int getResultCode()
    {
        return this.resultCode;
    }

    public String getResultMessage()
    {
        return this.resultMessage;
    }

    public V2TIMGroupInfo getGroupInfo()
    {
        return this.groupInfo;
    }
}
