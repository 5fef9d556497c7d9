// Stand-in for the Tencent IM SDK type V2TIMFriendApplication, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

/**
 * A test sets these public fields; the SDK fills in its own class instead.
 */
public class V2TIMFriendApplication
{
    public String userID;
    public String nickname;
    public String faceUrl;
    public long addTime;
    public String addSource;
    public String addWording;
    public int type;

    public String getUserID()
    {
        return this.userID;
    }

    public String getNickname()
    {
        return this.nickname;
    }

    public String getFaceUrl()
    {
        return this.faceUrl;
    }

    public long getAddTime()
    {
        return this.addTime;
    }

    public String getAddSource()
    {
        return this.addSource;
    }

    public String getAddWording()
    {
        return this.addWording;
    }

    public int getType()
    {
        return this.type;
    }
}
