/*
 * Holds one value of any type, which Gson reads from and writes to the JSON key "d"; a getter and
 * setter expose it.
 */
package com.zenribex.network.core;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class GenericWrapper<T> {

    @SerializedName("d")
    protected T wrappedObject;

    public T getWrappedObject() {
        return wrappedObject;
    }

    public void setWrapperObject(T wrapperObject) {
        this.wrappedObject = wrapperObject;
    }
}
