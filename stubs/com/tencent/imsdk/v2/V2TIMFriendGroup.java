// Stand-in for the Tencent IM SDK type V2TIMFriendGroup, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendGroup
{
    public String name;
    public long friendCount;
    public List<String> friendIDList = new ArrayList<>();

    public String getName()
    {
        return this.name;
    }

    public long getFriendCount()
    {
        return this.friendCount;
    }

    public List<String> getFriendIDList()
    {
        return this.friendIDList;
    }
}
