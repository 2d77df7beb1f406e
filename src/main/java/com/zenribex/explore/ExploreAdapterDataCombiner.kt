/*
 * Merges a property list, an outside-listings list and the screen's UI state into one
 * ExploreAdapterData, as an RxJava Function3 for combining streams. The inputs are cast by
 * position, so callers must pass properties, then outside listings, then ExploreUiData; a wrong
 * top-level type fails with ClassCastException. Paragon mode is checked first, then all-homes
 * mode, which splits items by the selected heatmap, and any other mode prefers raw listings when
 * they exist.
 */
package com.zenribex.explore

import com.zenribex.explore.adapter.ExploreAdapterData
import com.zenribex.explore.filter.heatmap.SelectedHeatmap
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.explore.model.ExploreUiData
import com.zenribex.explore.model.MapSearchMode
import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.functions.Function3

/**
 * Create the combined [ExploreAdapterData] given the two lists of [HsPropertyAddressItem]s and [ExploreUiData]
 */
class ExploreAdapterDataCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any> : Function3<T1, T2, T3, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3): R {
        // Element types are erased, so these casts only check for a List; an item of another type
        // fails later, when it is used.
        val exploreUiData = t3 as ExploreUiData
        val outsideListings = (t2 as List<HsPropertyAddressItem>)
        val properties = (t1 as List<HsPropertyAddressItem>)
        val rawListings = exploreUiData.rawListings ?: emptyList()

        val adapterData = when {
            exploreUiData.isInParagonMode() -> {
                // The !! throws if paragon mode is on while no saved-search items are set.
                val savedSearchData = exploreUiData.paragonSavedSearchItems!!
                ExploreAdapterData(
                        nearby = savedSearchData,
                        main = emptyList()
                )
            }
            exploreUiData.mapSearchMode == MapSearchMode.ALL_HOMES -> {
                // Null here means no heatmap is selected.
                val filterType: HsExploreSearchOffMarketHeatmapEnum? = when (val heatmap = exploreUiData.heatmap) {
                    is SelectedHeatmap.None -> null
                    is SelectedHeatmap.Selected -> heatmap.heatmap.type
                }
                // In the combined order, outside listings come before properties.
                val allViewsOverOffPins = (outsideListings + properties).asSequence()
                // With no heatmap, every item lands in overlay and nonOverlay is empty; with a
                // heatmap, only matching items go to overlay.
                val (overlay, nonOverlay) = allViewsOverOffPins.partition { property ->
                    when (val heatmap = exploreUiData.heatmap) {
                        is SelectedHeatmap.None -> true
                        is SelectedHeatmap.Selected -> property.delegate().matchesHeatmap(heatmap.heatmap)
                    }
                }
                // The non-empty group goes to nearby, with matches preferred; a heatmap matching
                // nothing puts every item in nearby and leaves main empty.
                if (overlay.isEmpty()) {
                    ExploreAdapterData(nearby = nonOverlay, main = overlay, heatmapEnum = filterType)
                } else {
                    ExploreAdapterData(nearby = overlay, main = nonOverlay, heatmapEnum = filterType)
                }
            }
            else -> {
                /* When raw listings are present they fill the first list and all
                  other listings go to the second; otherwise all listings fill the first */
                val (actualProperties, nearbyProperties) = if (rawListings.isNotEmpty()) {
                    rawListings.toMutableList() to (outsideListings + properties).toMutableList()
                } else {
                    mutableListOf<HsPropertyAddressItem>().also { list ->
                        list.addAll(outsideListings)
                        list.addAll(properties)
                    } to mutableListOf()
                }
                ExploreAdapterData(actualProperties, nearbyProperties,
                        mlsDisclaimers = exploreUiData.mlsDisclaimers,
                        showTenXDisclaimer = exploreUiData.showTenXDisclaimer)
            }
        }

        // This is an unchecked cast, so the caller's R must accept ExploreAdapterData.
        return (adapterData as R)
    }

}
