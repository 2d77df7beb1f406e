package com.zenribex.friends.event;

/**
 * Event to track a relationship update, given the userId of the friend whose relationship changed and the type of change made.
 */
public class RelationshipUpdatedEvent {

    public RelationshipUpdatedEvent(Integer userId, Boolean wrappedObject, UpdateType type) {
    }

    /**
     * DELETED is the only update type.
     */
    public enum UpdateType{
        DELETED
    }
}
