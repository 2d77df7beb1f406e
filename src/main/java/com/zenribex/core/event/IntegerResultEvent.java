package com.zenribex.core.event;

/**
 * Event wrapper for integer results from calls
 *
 */
public class IntegerResultEvent extends PrimitiveResultEvent<Integer> {

    public IntegerResultEvent(Integer result) {
        super(result);
    }
}
