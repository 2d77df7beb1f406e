/*
 * Callbacks a Pusher event consumer implements, one per event kind, each receiving the event data
 * as a string.
 */
package com.zenribex.core.pusher;

public interface CanHandlePusherEvents {
    void handleMessageCreatedEvent(String eventData);

    void handleConversationUpdated(String eventData);

    void handleConversationUpdatedWithNotify(String eventData);
    void handleMessageReadEvent(String eventData);

    void handleUserstatsUpdate(String eventData);

    void handleMessageImageCompletedEvent(String eventData);
}
