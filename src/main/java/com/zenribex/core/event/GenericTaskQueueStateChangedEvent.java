package com.zenribex.core.event;

/**
 * Sent out when the active state of the generic task queue is updated: false if there are no
 * more tasks to process, true if there are more items to process.
 *
 */
public class GenericTaskQueueStateChangedEvent {
    private boolean isActive;

    public GenericTaskQueueStateChangedEvent(boolean isActiveParr) {
        isActive = isActiveParr;
    }

    public boolean isActive() {
        return isActive;
    }
}
