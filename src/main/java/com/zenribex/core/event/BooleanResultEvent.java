package com.zenribex.core.event;

/**
 * Event wrapper for boolean results from calls
 *
 */
public class BooleanResultEvent extends PrimitiveResultEvent<Boolean> {

    public BooleanResultEvent(Boolean result) {
        super(result);
    }
}
