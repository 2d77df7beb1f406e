/*
 * Pairs the map's visible bounds with the camera zoom level.
 */
package com.zenribex.explore.map

import com.google.android.gms.maps.model.LatLngBounds

data class MapBoundsZoom(val latLngBounds: LatLngBounds, val zoom: Float)
