// Stand-in for the Tencent IM SDK type V2TIMReceiveMessageOptInfo, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

public class V2TIMReceiveMessageOptInfo
{
    public String userID;
    public int c2cReceiveMessageOpt;

    public String getUserID()
    {
        return this.userID;
    }

    public int getC2CReceiveMessageOpt()
    {
        return this.c2cReceiveMessageOpt;
    }
}
