/*
 * Immutable state for an attendance zone section: a raw polygon string beside map-ready polygons,
 * markers, bounds, listing dots and properties.
 */
package com.zenribex.school.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.api.model.HsListingMapDot

/**
 * Every field has a default, so an empty state is valid; the map fields start null and the two
 * lists start empty.
 */
data class AttendanceZoneSectionViewState(
    val name: String? = null,
    val polygon: String? = null,
    val mapPolygons: List<MapPolygon>? = null,
    val mapMarkers: List<MarkerState>? = null,
    val bounds: LatLngBounds? = null,
    val coordinates: LatLng? = null,
    val mapDots: List<HsListingMapDot> = emptyList(),
    val properties: List<HsPropertyAddressItem> = emptyList(),
)
