/*
 * MutableLiveData seeded with a non-null value in its constructor, whose getValue throws
 * IllegalStateException rather than returning null, so callers read a plain T.
 */
package com.zenribex.common

import androidx.lifecycle.MutableLiveData

class NonNullMutableLiveData<T : Any> constructor(
            initialState: T) : MutableLiveData<T>(initialState) {

    override fun getValue(): T {
        val value = super.getValue()
        if (value != null) {
            return value
        } else {
            throw IllegalStateException("LiveData value should not be null")
        }
    }
}
