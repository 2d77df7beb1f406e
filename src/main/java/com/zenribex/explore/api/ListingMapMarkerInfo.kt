/*
 * Map marker data: optional clusters and individual listings, plus an integer status and count.
 */
package com.zenribex.explore.api

import com.zenribex.snap.api.model.HsPropertyAddressCluster
import com.zenribex.snap.api.model.HsPropertyAddressItem

data class ListingMapMarkerInfo(
    val clusters: List<HsPropertyAddressCluster>? = null,
    val listings: List<HsPropertyAddressItem>? = null,
    val status: Int,
    val count: Int
)
