// Stand-in for the Tencent IM SDK type V2TIMGroupChangeInfo, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

public class V2TIMGroupChangeInfo
{
    public int type;
    public String key;
    public String value;

    public int getType()
    {
        return this.type;
    }

    public String getKey()
    {
        return this.key;
    }

    public String getValue()
    {
        return this.value;
    }
}
