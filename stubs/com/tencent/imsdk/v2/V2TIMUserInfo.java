// Stand-in for the Tencent IM SDK type V2TIMUserInfo, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

public class V2TIMUserInfo
{
    public String userID;
    public String nickName;
    public String faceUrl;

    public String getUserID()
    {
        return this.userID;
    }

    public String getNickName()
    {
        return this.nickName;
    }

    public String getFaceUrl()
    {
        return this.faceUrl;
    }
}
