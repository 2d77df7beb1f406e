/*
 * Wraps an arbitrary failure result object so it can be posted as an event. Equality, hashing and
 * toString all defer to that wrapped object, and each handles a null result explicitly.
 */
package com.zenribex.core.event;

/**
 * Failure event for use by generic Web Service Tasks.
 *
 */
public class GenericTaskWebServiceFailureEvent {

    private final Object result;

    public GenericTaskWebServiceFailureEvent(Object failureResult) {
        this.result = failureResult;
    }

    /**
     * Returns the failure result's toString(), or the default one if there is no result.
     *
     */
    @Override
    public String toString() {
        if (result == null) {
            return super.toString();
        }

        return result.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash is 31 * 1 plus the result's hash, or 31 when the result is null; a result
        // hashing to 5 gives 36. The local named result shadows the field, which is why
        // this.result is written here.
        result = prime * result + ((this.result == null) ? 0 : this.result.hashCode());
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        GenericTaskWebServiceFailureEvent other = (GenericTaskWebServiceFailureEvent) obj;
        if (result == null) {
            if (other.result != null) {
                return false;
            }
        } else if (!result.equals(other.result)) {
            return false;
        }
        return true;
    }

    public Object getFailureResult() {
        return result;
    }

}
