package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLng
import com.zenribex.explore.map.MapBoundsZoom
import com.zenribex.snap.api.model.HsPropertyAddressItem

/**
 * Filter out search results that have made it through the progressive tile search that have fallen
 * outside of the map bounds.
 */
internal class ItemWithinBounds(
    private val bounds: MapBoundsZoom
) : (HsPropertyAddressItem) -> Boolean {

    override fun invoke(item: HsPropertyAddressItem): Boolean {
        return bounds.latLngBounds.contains(LatLng(item.latitude, item.longitude))
    }

}
