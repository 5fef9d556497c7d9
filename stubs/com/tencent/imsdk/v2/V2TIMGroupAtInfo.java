// Stand-in for the Tencent IM SDK type V2TIMGroupAtInfo, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

public class V2TIMGroupAtInfo
{
    public long seq;
    public int atType;

    public long getSeq()
    {
        return this.seq;
    }

    public int getAtType()
    {
        return this.atType;
    }
}
