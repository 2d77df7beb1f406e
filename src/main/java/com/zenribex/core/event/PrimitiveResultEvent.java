package com.zenribex.core.event;

/**
 * Event wrapper for a single primitive result from calls
 *
 */
public class PrimitiveResultEvent<T> {

    private T result;

    public PrimitiveResultEvent(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
