/*
 * Event carrying the QueueProcessor whose tasks have all been handled. Two events compare equal
 * when they refer to equal processors or both hold null.
 */
package com.zenribex.core.event;

import com.zenribex.core.api.service.QueueProcessor;

/**
 * Basic Event that will fire off when all tasks are processed by the QueueProcessor.
 *
 */
public class NoMoreTasksInQueueEvent {

    /**
     * The field is final, so the event always reports the processor it was created with.
     */
    private final QueueProcessor genericTaskController;


    public NoMoreTasksInQueueEvent(QueueProcessor genericTaskQueueProcessor) {
        this.genericTaskController = genericTaskQueueProcessor;
    }

    public QueueProcessor getGenericTaskController() {
        return genericTaskController;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash is 31 when the processor is null and otherwise 31 plus the processor's own
        // hash, matching the equality rule below.
        result = prime
                * result
                + ((genericTaskController == null) ? 0 : genericTaskController
                .hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses a getClass comparison rather than instanceof, so only events of exactly this class
        // can be equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        NoMoreTasksInQueueEvent other = (NoMoreTasksInQueueEvent) obj;
        if (genericTaskController == null) {
            if (other.genericTaskController != null) {
                return false;
            }
        } else if (!genericTaskController.equals(other.genericTaskController)) {
            return false;
        }
        return true;
    }

}
