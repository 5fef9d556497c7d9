// Stand-in for the Tencent IM SDK type V2TIMMessageSearchResult, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageSearchResult
{
    public int totalCount;
    public List<V2TIMMessageSearchResultItem> messageSearchResultItems = new ArrayList<>();

    public int getTotalCount()
    {
        return this.totalCount;
    }

    public List<V2TIMMessageSearchResultItem> getMessageSearchResultItems()
    {
        return this.messageSearchResultItems;
    }
}
