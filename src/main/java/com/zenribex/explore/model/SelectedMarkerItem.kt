/*
 * Represents a selected map marker as one of several cases, each wrapping its own kind of item,
 * with None standing for no selection. The shared latLng property turns any case into a map
 * position, so callers can place or centre on a selection without caring about its item type.
 */
package com.zenribex.explore.model

import com.google.android.gms.maps.model.LatLng
import com.zenribex.snap.api.model.HsPropertyAddressCluster
import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.snap.api.model.PropertyAddressItemDelegate

sealed class SelectedMarkerItem {
    object None : SelectedMarkerItem()
    data class ClusterMarker(val item: HsPropertyAddressCluster) : SelectedMarkerItem()
    data class PropertyMarker(val item: PropertyAddressItemDelegate) : SelectedMarkerItem()
    data class CommuteMarker(val item: CommuteData) : SelectedMarkerItem()
    data class BuildingMarker(val item: Building) : SelectedMarkerItem()
    data class ListingMarker(val item: PropertyAddressItemDelegate) : SelectedMarkerItem()
    data class SchoolMarker(val item: HsSchoolItem) : SelectedMarkerItem()
    data class OutsideListingMarker(val item: PropertyAddressItemDelegate) : SelectedMarkerItem()

    /**
     * Cluster, commute, building and school items build a LatLng from their latitude and
     * longitude, the three delegate-backed cases reuse the delegate's own latLng, and None yields
     * null.
     */
    val latLng: LatLng?
        get() = when (this) {
            is None -> null
            is ClusterMarker -> LatLng(item.latitude, item.longitude)
            is PropertyMarker -> item.latLng
            is CommuteMarker -> LatLng(item.latitude, item.longitude)
            is BuildingMarker -> LatLng(item.latitude, item.longitude)
            is ListingMarker -> item.latLng
            is SchoolMarker -> LatLng(item.latitude, item.longitude)
            is OutsideListingMarker -> item.latLng
        }
}
