/*
 * Picks the building-marker state for the map from one ExploreUiData snapshot by checking sources
 * in a fixed priority order. Non-empty saved-search items or non-empty clusters suppress building
 * pins, so pins appear only when both are null or empty and buildings is non-empty.
 */
package com.zenribex.explore

import com.zenribex.explore.map.renderer.BuildingMarkerRenderer
import com.zenribex.explore.model.Building
import com.zenribex.explore.model.ExploreUiData
import com.zenribex.snap.api.model.HsPropertyAddressCluster
import com.zenribex.snap.api.model.HsPropertyAddressItem
internal object BuildingMarkersStateMapper :
    (ExploreUiData) -> BuildingMarkerRenderer.State {
    override fun invoke(exploreData: ExploreUiData): BuildingMarkerRenderer.State {
        // takeUnless(isNullOrEmpty) treats null and empty lists alike, so an empty list falls
        // through to the next check instead of deciding the state.
        return exploreData.paragonSavedSearchItems
            .takeUnless(List<HsPropertyAddressItem>?::isNullOrEmpty)
            ?.let {
                BuildingMarkerRenderer.State.None
            }
            ?: exploreData.clusters
                .takeUnless(List<HsPropertyAddressCluster>?::isNullOrEmpty)
                ?.let {
                    BuildingMarkerRenderer.State.None
                }
            ?: exploreData.buildings
                .takeUnless(List<Building>?::isNullOrEmpty)
                ?.let { buildings ->
                    BuildingMarkerRenderer.State.Pins(buildings)
                }
            ?: BuildingMarkerRenderer.State.None
    }
}
