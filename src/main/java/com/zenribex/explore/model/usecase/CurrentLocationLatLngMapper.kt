/*
 * Converts a device location into a map move event centred on it at zoom 14 with animation.
 */
package com.zenribex.explore.model.usecase

import android.location.Location
import com.zenribex.cycle.util.LocationUtil
import com.zenribex.explore.model.MoveLocation

/**
 * Static mapper to get the LatLngZoom move location.
 */
internal object CurrentLocationLatLngMapper : (Location) -> MoveMapEvent? {
    /**
     * If LocationUtil yields no LatLng, the let is skipped and the result is null.
     */
    override fun invoke(location: Location) =
        LocationUtil.latLngFromLocation(location)?.let {
            MoveMapEvent(
                MoveLocation.LatLngZoom(
                    latLng = it,
                    zoom = 14f,
                    animate = true
                )
            )
        }
}
