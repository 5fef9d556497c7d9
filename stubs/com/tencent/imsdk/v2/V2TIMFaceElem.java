// Stand-in for the Tencent IM SDK type V2TIMFaceElem, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

public class V2TIMFaceElem extends V2TIMElem
{
    public int index;
    public byte[] data;

    public int getIndex()
    {
        return this.index;
    }

    public byte[] getData()
    {
        return this.data;
    }
}
