/*
 * Returns the plain listings only while clusters are null or empty, and an empty list otherwise.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData
import com.zenribex.snap.api.model.HsPropertyAddressCluster
import com.zenribex.snap.api.model.HsPropertyAddressItem

internal object UnclusteredListingsMapper : (ExploreUiData) -> List<HsPropertyAddressItem> {
    override fun invoke(exploreData: ExploreUiData): List<HsPropertyAddressItem> {
        // Example: one cluster and five listings give an empty list; no clusters and five listings
        // give those five; null listings give an empty list.
        return exploreData.clusters
            .takeUnless(List<HsPropertyAddressCluster>?::isNullOrEmpty)
            ?.let {
                emptyList()
            }
            ?: exploreData.listings
            ?: emptyList()
    }
}
