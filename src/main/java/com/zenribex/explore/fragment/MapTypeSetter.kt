package com.zenribex.explore.fragment

import com.google.android.gms.maps.GoogleMap

/**
 * Consumes a Pair<Int, GoogleMap> and sets the integer, a map type constant from [GoogleMap],
 * as the map type of the map.
 */
internal object MapTypeSetter : (Pair<Int, GoogleMap>) -> Unit {

    override operator fun invoke(pair: Pair<Int, GoogleMap>) {
        val (mapType, googleMap) = pair
        googleMap.mapType = mapType
    }
}
