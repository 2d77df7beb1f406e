/*
 * Mutable holder that carries one HsConversationMessageItem as a message-read event, storing and
 * returning the reference as given.
 */
package com.zenribex.core.pusher.event;

import com.zenribex.messaging.model.HsConversationMessageItem;

public class MessageReadEvent {
    private HsConversationMessageItem messageItem;

    public MessageReadEvent(HsConversationMessageItem messageItem) {
        this.messageItem = messageItem;
    }

    public HsConversationMessageItem getMessageItem() {
        return messageItem;
    }

    public void setMessageItem(HsConversationMessageItem messageItem) {
        this.messageItem = messageItem;
    }
}
