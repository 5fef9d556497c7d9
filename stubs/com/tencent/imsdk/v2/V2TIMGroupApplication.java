// Stand-in for the Tencent IM SDK type V2TIMGroupApplication, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

/**
 * A test fills these public fields by hand, whereas the SDK fills its own class; each getter
 * returns its field unchanged.
 */
public class V2TIMGroupApplication
{
    public String groupID;
    public String fromUser;
    public String fromUserNickName;
    public String fromUserFaceUrl;
    public String toUser;
    public long addTime;
    public String requestMsg;
    public String handledMsg;
    public int type;
    public int handleStatus;
    public int handleResult;

    public String getGroupID()
    {
        return this.groupID;
    }

    public String getFromUser()
    {
        return this.fromUser;
    }

    public String getFromUserNickName()
    {
        return this.fromUserNickName;
    }

    public String getFromUserFaceUrl()
    {
        return this.fromUserFaceUrl;
    }

    public String getToUser()
    {
        return this.toUser;
    }

    public long getAddTime()
    {
        return this.addTime;
    }

    public String getRequestMsg()
    {
        return this.requestMsg;
    }

    public String getHandledMsg()
    {
        return this.handledMsg;
    }

    public int getType()
    {
        return this.type;
    }

    public int getHandleStatus()
    {
        return this.handleStatus;
    }

    public int getHandleResult()
    {
        return this.handleResult;
    }
}
