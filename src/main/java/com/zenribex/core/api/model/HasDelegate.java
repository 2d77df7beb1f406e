package com.zenribex.core.api.model;

/**
 * Implemented by wrapper classes that expose the object they delegate to.
 *
 * @param <T> The type of the delegated class.
 */
public interface HasDelegate<T> {
    /**
     * @return The wrapped delegate.
     */
    public T delegate();
}
