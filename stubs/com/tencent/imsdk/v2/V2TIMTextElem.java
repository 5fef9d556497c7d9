// Stand-in for the Tencent IM SDK type V2TIMTextElem, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

public class V2TIMTextElem extends V2TIMElem
{
    public String text;

    public String getText()
    {
        return this.text;
    }
}
