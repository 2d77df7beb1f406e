package com.zenribex.explore.fragment

import com.google.android.gms.maps.GoogleMap
import com.zenribex.explore.map.MapBoundsZoom
import com.zenribex.explore.map.mapIdleViewBoundsZoom

import io.reactivex.ObservableSource

/**
 * Creates an [Observable] from the provided [GoogleMap] that whenever the map
 * is idle, the emission of a [MapBoundsZoom] happens with the current view and zoom state of the map.
 */
internal object MapIdleBoundsZoomSource : (GoogleMap) -> ObservableSource<MapBoundsZoom> {

    override operator fun invoke(it: GoogleMap) = it.mapIdleViewBoundsZoom()
}
