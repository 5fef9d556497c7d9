// Stand-in for the Tencent IM SDK type V2TIMMessageReceipt, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt
{
    public String userID;
    public long timestamp;

    public String getUserID()
    {
        return this.userID;
    }

    public long getTimestamp()
    {
        return this.timestamp;
    }
}
