package com.zenribex.network.core;

@Deprecated
public class GenericWrapper<T> {

    protected T wrappedObject;

    public T getWrappedObject() {
        return wrappedObject;
    }

    public void setWrapperObject(T wrapperObject) {
        this.wrappedObject = wrapperObject;
    }
}
