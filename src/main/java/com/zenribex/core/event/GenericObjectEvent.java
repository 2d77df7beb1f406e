package com.zenribex.core.event;

/**
 * Simple event that will only contain the Object of the given type.
 *
 */
public class GenericObjectEvent<T> {

    private T object;

    public GenericObjectEvent(T object) {
        this.object = object;
    }

    public T getObject() {
        return object;
    }

}
