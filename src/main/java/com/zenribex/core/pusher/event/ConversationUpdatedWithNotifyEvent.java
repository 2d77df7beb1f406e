/*
 * Mutable holder that carries one HsConversationItem, shaped like ConversationUpdatedEvent but a
 * separate type, so code that dispatches on class can handle the two cases differently.
 */
package com.zenribex.core.pusher.event;

import com.zenribex.messaging.model.HsConversationItem;

public class ConversationUpdatedWithNotifyEvent {
    private HsConversationItem conversationItem;

    public ConversationUpdatedWithNotifyEvent(HsConversationItem conversationItem) {
        this.conversationItem = conversationItem;
    }

    public HsConversationItem getConversationItem() {
        return conversationItem;
    }

    public void setConversationItem(HsConversationItem conversationItem) {
        this.conversationItem = conversationItem;
    }
}
