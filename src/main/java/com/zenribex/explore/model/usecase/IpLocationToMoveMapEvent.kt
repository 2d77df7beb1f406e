package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.explore.model.MoveLocation
import com.zenribex.network.iplocation.HsIpLocation

/**
 * Get the current location as determined by the device's IP address into a map action that gives the
 * map a bounds from which to initialize.
 */
internal object IpLocationToMoveMapEvent : (HsIpLocation) -> ExploreAction {

    /**
     * A bounding box to surround the estimated location.
     */
    private object IpLocationBoundingBox {
        const val LATITUDE_MARGIN = 0.021
        const val LONGITUDE_MARGIN = 0.018
    }

    override fun invoke(ipLocation: HsIpLocation) = MoveMapEvent(
        ipLocation.let {
            LatLngBounds(
                LatLng(
                    it.latitude - IpLocationBoundingBox.LATITUDE_MARGIN,
                    it.longitude - IpLocationBoundingBox.LONGITUDE_MARGIN
                ),
                LatLng(
                    it.latitude + IpLocationBoundingBox.LATITUDE_MARGIN,
                    it.longitude + IpLocationBoundingBox.LONGITUDE_MARGIN
                )
            ).let { bounds -> MoveLocation.Bounds(bounds, true) }
        }
    )
}
