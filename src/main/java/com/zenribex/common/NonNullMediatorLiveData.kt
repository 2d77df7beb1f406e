/*
 * MediatorLiveData seeded with a non-null value in its constructor, whose getValue throws
 * IllegalStateException instead of returning null, so readers can treat the value as T.
 */
package com.zenribex.common

import androidx.lifecycle.MediatorLiveData

class NonNullMediatorLiveData<T : Any> constructor(
                initialState: T) : MediatorLiveData<T>() {

    init {
        // Goes through setValue, so the object must be constructed on the main thread.
        value = initialState
    }

    override fun getValue(): T {
        val value = super.getValue()
        if (value != null) {
            return value
        } else {
            throw IllegalStateException("LiveData value should not be null")
        }
    }
}
