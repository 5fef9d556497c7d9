// Stand-in for the Tencent IM SDK type V2TIMMessageSearchResultItem, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageSearchResultItem
{
    public String conversationID;
    public int messageCount;
    public List<V2TIMMessage> messageList = new ArrayList<>();

    public String getConversationID()
    {
        return this.conversationID;
    }

    public int getMessageCount()
    {
        return this.messageCount;
    }

    public List<V2TIMMessage> getMessageList()
    {
        return this.messageList;
    }
}
