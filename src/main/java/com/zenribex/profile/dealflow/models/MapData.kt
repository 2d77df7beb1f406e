/*
 * Holds everything needed to draw an agent's listings on a map: the raw dots, derived markers and
 * camera bounds.
 */
package com.zenribex.profile.dealflow.models

import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.user.api.model.HsListingMapDot
import com.zenribex.user.api.model.HsUserDetailsDelegate

data class MapData(
    val mapDots: List<HsListingMapDot>,
    val userDetailsDelegate: HsUserDetailsDelegate,
    val latLngBounds: LatLngBounds,
    val markers: List<MarkerData>,
)
