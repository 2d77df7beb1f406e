/*
 * Discards the pair's first value and returns only its GoogleMap.
 */
package com.zenribex.explore.fragment

import com.google.android.gms.maps.GoogleMap

internal object GoogleMapFromPair : (Pair<Any, GoogleMap>) -> GoogleMap {
    override operator fun invoke(it: Pair<Any, GoogleMap>) = it.second
}
