/*
 * Carries a list of conversation message items as an event payload, returning the list exactly as
 * it was passed in.
 */
package com.zenribex.messaging.event;

import com.zenribex.messaging.model.HsConversationMessageItem;

import java.util.List;

public class MessagesListEvent {

    private List<HsConversationMessageItem> messages;

    public MessagesListEvent(List<HsConversationMessageItem> messages){
        this.messages = messages;
    }
    public List<HsConversationMessageItem> getMessages(){
        return messages;
    }

}
