// Stand-in for the Tencent IM SDK type V2TIMGroupMemberInfo, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo
{
    public String userID;
    public String nickName;
    public String nameCard;
    public String friendRemark;
    public String faceUrl;

    public String getUserID()
    {
        return this.userID;
    }

    public String getNickName()
    {
        return this.nickName;
    }

    public String getNameCard()
    {
        return this.nameCard;
    }

    public String getFriendRemark()
    {
        return this.friendRemark;
    }

    public String getFaceUrl()
    {
        return this.faceUrl;
    }
}
