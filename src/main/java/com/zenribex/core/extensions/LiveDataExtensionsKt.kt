package com.zenribex.core.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.zenribex.common.cle.ViewState

/**
 * Combine two LiveData values into a pair.
 * @receiver the base LiveData.
 * @param b the second LiveData.
 * @return a LiveData containing a pair of the latest values. It emits once both sources have a non-null
 * value and is reset to null whenever either source emits null.
 */
fun <A, B> LiveData<A>.combineLatest(b: LiveData<B>): LiveData<Pair<A, B>> {
    val data = MediatorLiveData<Pair<A, B>>()
    var lastA: A? = null
    var lastB: B? = null

    data.addSource(this) {
        if (it == null && data.value != null) {
            data.value = null
        }

        lastA = it
        if (lastA != null && lastB != null) {
            data.value = lastA!! to lastB!!
        }
    }

    data.addSource(b) {
        if (it == null && data.value != null) {
            data.value = null
        }

        lastB = it
        if (lastA != null && lastB != null) {
            data.value = lastA!! to lastB!!
        }
    }

    return data
}

fun <A, B, C> zipLiveData(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>): LiveData<Triple<A, B, C>> {
    val result = MediatorLiveData<Triple<A, B, C>>()
    var lastA: A? = null
    var lastB: B? = null
    var lastC: C? = null

    // Emits only once every source has a non-null value
    fun update() {
        val localLastA = lastA
        val localLastB = lastB
        val localLastC = lastC
        if (localLastA != null && localLastB != null && localLastC != null) {
            result.value = Triple(localLastA, localLastB, localLastC)
        }
    }

    result.addSource(a) {
        lastA = it
        update()
    }
    result.addSource(b) {
        lastB = it
        update()
    }
    result.addSource(c) {
        lastC = it
        update()
    }

    return result
}

fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    val result = MediatorLiveData<Pair<A, B>>()
    var lastA: A? = null
    var lastB: B? = null

    // Emits only once both sources have a non-null value
    fun update() {
        val localLastA = lastA
        val localLastB = lastB
        if (localLastA != null && localLastB != null) {
            result.value = Pair(localLastA, localLastB)
        }
    }

    result.addSource(a) {
        lastA = it
        update()
    }
    result.addSource(b) {
        lastB = it
        update()
    }

    return result
}

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
val <C : Any, E : Any> LiveData<ViewState<C, E>>.content: C?
    get() = (value as? ViewState.Content<C>)?.content

@JvmName("contentOf") fun <C : Any, E : Any> LiveData<ViewState<C, E>>.getContent(): C? = content
