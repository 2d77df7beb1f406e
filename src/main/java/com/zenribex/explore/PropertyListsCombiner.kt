package com.zenribex.explore

import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.functions.BiFunction

/**
 * Combines the property lists held in the first element of both pairs
 */
class PropertyListsCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2): R {
        val (properties, _) = (t1 as Pair<List<HsPropertyAddressItem>, Any>)
        val (units, _) = (t2 as Pair<List<HsPropertyAddressItem>, Any>)

        val allPins = properties + units

        return allPins as R
    }

}
