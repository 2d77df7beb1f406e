/*
 * When invoked, stops the map from zooming out past level 11 and keeps the camera target inside
 * NEW_YORK_BOUNDS.
 */
package com.zenribex.explore.fragment

import com.google.android.gms.maps.GoogleMap

internal class InitialZoomAndBoundsAction(
    private val googleMap: GoogleMap
) : () -> Unit {

    override operator fun invoke() {
        setZoomAndBounds()
    }

    private fun setZoomAndBounds() {
        googleMap.setMinZoomPreference(11.0f)
        googleMap.setLatLngBoundsForCameraTarget(NEW_YORK_BOUNDS)
    }
}
