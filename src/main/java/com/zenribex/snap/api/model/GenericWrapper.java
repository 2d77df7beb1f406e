/*
 * Holds a single value of type T in field d, which can be read and replaced through two accessors.
 */
package com.zenribex.snap.api.model;

@Deprecated
public class GenericWrapper<T> {

    protected T d;

    //@formatter:off
    public T getWrappedObject() { return d; }
    public void setWrapperObject(T object) { this.d = object; }
    //@formatter:on
}
