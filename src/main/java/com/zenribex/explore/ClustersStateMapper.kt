/*
 * Chooses the cluster-layer state: saved-search items take precedence and hide clusters, and
 * otherwise non-empty clusters become pins.
 */
package com.zenribex.explore

import com.zenribex.explore.map.renderer.ClustersRenderer
import com.zenribex.explore.model.ExploreUiData
import com.zenribex.snap.api.model.HsPropertyAddressCluster
import com.zenribex.snap.api.model.HsPropertyAddressItem
internal object ClustersStateMapper : (ExploreUiData) -> ClustersRenderer.State {
    /**
     * Example: items empty and two clusters give Pins of those two; one saved-search item gives
     * None whatever clusters holds; both null give None.
     */
    override fun invoke(exploreData: ExploreUiData): ClustersRenderer.State =
        exploreData.paragonSavedSearchItems
            .takeUnless(List<HsPropertyAddressItem>?::isNullOrEmpty)
            ?.let {
                ClustersRenderer.State.None
            }
            ?: exploreData.clusters
                .takeUnless(List<HsPropertyAddressCluster>?::isNullOrEmpty)
                ?.let { clusters ->
                    ClustersRenderer.State.Pins(clusters)
                }
            ?: ClustersRenderer.State.None
}
