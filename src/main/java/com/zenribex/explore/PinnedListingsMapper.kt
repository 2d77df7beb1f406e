/*
 * Chooses which listings to pin, preferring saved-search items and otherwise plain listings, but
 * only when no clusters are present.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData
import com.zenribex.snap.api.model.HsPropertyAddressCluster
import com.zenribex.snap.api.model.HsPropertyAddressItem

internal object PinnedListingsMapper : (ExploreUiData) -> List<HsPropertyAddressItem> {
    override fun invoke(exploreData: ExploreUiData): List<HsPropertyAddressItem> {
        // Checks run in order: non-empty saved-search items are returned as they are; non-empty
        // clusters give an empty list; null or empty listings give an empty list; otherwise
        // listings is returned.
        return exploreData.paragonSavedSearchItems
            .takeUnless(List<HsPropertyAddressItem>?::isNullOrEmpty)
            ?.let { exploreData.paragonSavedSearchItems }
            ?: exploreData.clusters
                .takeUnless(List<HsPropertyAddressCluster>?::isNullOrEmpty)
                ?.let {
                    emptyList()
                }
            ?: exploreData.listings
                .takeIf(List<HsPropertyAddressItem>?::isNullOrEmpty)
                ?.let { emptyList() }
            ?: exploreData.listings
                ?: emptyList()
    }
}
