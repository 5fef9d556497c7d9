// Stand-in for the Tencent IM SDK type V2TIMSignalingInfo, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Tests assign these public fields directly, where the SDK fills its own class itself.
 */
public class V2TIMSignalingInfo
{
    public String inviteID;
    public String groupID;
    public String inviter;
    public List<String> inviteeList = new ArrayList<>();
    public String data;
    public int timeout;
    public int actionType;

    public String getInviteID()
    {
        return this.inviteID;
    }

    public String getGroupID()
    {
        return this.groupID;
    }

    public String getInviter()
    {
        return this.inviter;
    }

    public List<String> getInviteeList()
    {
        return this.inviteeList;
    }

    public String getData()
    {
        return this.data;
    }

    public int getTimeout()
    {
        return this.timeout;
    }

    public int getActionType()
    {
        return this.actionType;
    }
}
