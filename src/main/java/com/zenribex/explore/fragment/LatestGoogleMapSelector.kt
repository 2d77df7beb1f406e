/*
 * Combines two values by returning the first one cast to GoogleMap and ignoring the second. A
 * non-GoogleMap first value throws ClassCastException.
 */
package com.zenribex.explore.fragment

import com.google.android.gms.maps.GoogleMap

import io.reactivex.functions.BiFunction

class LatestGoogleMapSelector<T1, T2, R> : BiFunction<Any, Any, Any> {

    override fun apply(t1: Any, t2: Any): Any {
        return t1 as GoogleMap
    }
}
