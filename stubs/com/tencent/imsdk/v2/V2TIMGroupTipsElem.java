// Stand-in for the Tencent IM SDK type V2TIMGroupTipsElem, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * A test builds this element by setting its public fields, lists included, instead of receiving it
 * from the SDK.
 */
public class V2TIMGroupTipsElem extends V2TIMElem
{
    public String groupID;
    public int type;
    public V2TIMGroupMemberInfo opMember;
    public List<V2TIMGroupMemberInfo> memberList = new ArrayList<>();
    public List<V2TIMGroupChangeInfo> groupChangeInfoList = new ArrayList<>();
    public List<V2TIMGroupMemberChangeInfo> memberChangeInfoList = new ArrayList<>();
    public int memberCount;

    public String getGroupID()
    {
        return this.groupID;
    }

    public int getType()
    {
        return this.type;
    }

    public V2TIMGroupMemberInfo getOpMember()
    {
        return this.opMember;
    }

    public List<V2TIMGroupMemberInfo> getMemberList()
    {
        return this.memberList;
    }

    public List<V2TIMGroupChangeInfo> getGroupChangeInfoList()
    {
        return this.groupChangeInfoList;
    }

    public List<V2TIMGroupMemberChangeInfo> getMemberChangeInfoList()
    {
        return this.memberChangeInfoList;
    }

    public int getMemberCount()
    {
        return this.memberCount;
    }
}
