package com.zenribex.core.pusher.event;

/**
 * Holder for a single int notification id, set once in the constructor, with no setter.
 */
public class RefreshConversationEvent {
    private int notificationId;

    public RefreshConversationEvent(int notificationId){
        this.notificationId = notificationId;
    }

    public int getNotificationId(){
        return notificationId;
    }
}
