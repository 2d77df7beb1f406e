/*
 * Mutable holder that carries one HsConversationItem as a conversation-updated event. The
 * constructor, getter and setter store and return the reference without checks, so a null item
 * passes through unchanged.
 */
package com.zenribex.core.pusher.event;

import com.zenribex.messaging.model.HsConversationItem;

public class ConversationUpdatedEvent {
    private HsConversationItem conversationItem;

    public ConversationUpdatedEvent(HsConversationItem conversationItem) {
        this.conversationItem = conversationItem;
    }

    public HsConversationItem getConversationItem() {
        return conversationItem;
    }

    public void setConversationItem(HsConversationItem conversationItem) {
        this.conversationItem = conversationItem;
    }
}
