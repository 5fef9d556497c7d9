// Stand-in for the Tencent IM SDK type V2TIMMergerElem, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMergerElem extends V2TIMElem
{
    public String title;
    public List<String> abstractList = new ArrayList<>();
    public boolean layersOverLimit;

    public String getTitle()
    {
        return this.title;
    }

    public List<String> getAbstractList()
    {
        return this.abstractList;
    }

    public boolean isLayersOverLimit()
    {
        return this.layersOverLimit;
    }
}
