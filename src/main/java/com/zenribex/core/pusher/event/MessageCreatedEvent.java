/*
 * Mutable holder that carries one HsConversationMessageItem as a message-created event. The
 * reference is stored and returned as given, with no null check.
 */
package com.zenribex.core.pusher.event;

import com.zenribex.messaging.model.HsConversationMessageItem;

public class MessageCreatedEvent {
    private HsConversationMessageItem messageItem;

    public MessageCreatedEvent(HsConversationMessageItem messageItem) {
        this.messageItem = messageItem;
    }

    public HsConversationMessageItem getMessageItem() {
        return messageItem;
    }

    public void setMessageItem(HsConversationMessageItem messageItem) {
        this.messageItem = messageItem;
    }
}
