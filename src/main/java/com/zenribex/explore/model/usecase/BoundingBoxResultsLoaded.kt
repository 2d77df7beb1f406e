/*
 * Action that carries one bounding-box result set as an ExploreAction. The results are split into
 * several lists of addresses, buildings and clusters, with two display flags.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.Building
import com.zenribex.mls.data.MlsDisclaimer
import com.zenribex.snap.api.model.HsPropertyAddressCluster
import com.zenribex.snap.api.model.HsPropertyAddressItem

internal data class BoundingBoxResultsLoaded(
    val properties: List<HsPropertyAddressItem>,
    val listings: List<HsPropertyAddressItem>,
    val buildings: List<Building>,
    val clusters: List<HsPropertyAddressCluster>,
    val listingsOutsideCriteria: List<HsPropertyAddressItem>,
    val rawListings: List<HsPropertyAddressItem>,
    val showPropertyOverlay: Boolean,
    val mlsDisclaimers: List<MlsDisclaimer>?,
    val showTenXDisclaimer: Boolean
) : ExploreAction()
