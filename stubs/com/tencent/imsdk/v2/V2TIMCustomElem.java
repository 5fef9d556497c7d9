// Stand-in for the Tencent IM SDK type V2TIMCustomElem, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem extends V2TIMElem
{
    public byte[] data;
    public String description;
    public byte[] extension;

    public byte[] getData()
    {
        return this.data;
    }

    public String getDescription()
    {
        return this.description;
    }

    public byte[] getExtension()
    {
        return this.extension;
    }
}
