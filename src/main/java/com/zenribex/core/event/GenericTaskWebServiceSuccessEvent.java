/*
 * Wraps an arbitrary success result so it can be posted as an event. Two events are equal when
 * their wrapped results are equal or both null, and the hash follows the same rule.
 */
package com.zenribex.core.event;

/**
 * Generic success event used by generic Web Service Tasks.
 *
 */
public class GenericTaskWebServiceSuccessEvent {

    private Object successResult;

    public GenericTaskWebServiceSuccessEvent(Object successResult) {
        this.successResult = successResult;
    }

    public Object getSuccessResult() {
        return successResult;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Gives 31 for a null result and otherwise 31 plus the result's hash, so equal events get
        // equal hashes.
        result = prime * result
                + ((successResult == null) ? 0 : successResult.hashCode());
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
        // An exact class match is required, so a subclass instance never equals a base instance.
        if (getClass() != obj.getClass()) {
            return false;
        }
        GenericTaskWebServiceSuccessEvent other = (GenericTaskWebServiceSuccessEvent) obj;
        if (successResult == null) {
            if (other.successResult != null) {
                return false;
            }
        } else if (!successResult.equals(other.successResult)) {
            return false;
        }
        return true;
    }
}
