/*
 * Combines the latest results, criteria-panel visibility and map search mode into the state for
 * the outside-search listing marker renderer. It yields pins only while the panel is hidden and
 * results exist, and None otherwise.
 */
package com.zenribex.explore

import com.zenribex.explore.map.renderer.OutsideSearchListingMarkerMapRenderer
import com.zenribex.explore.model.MapSearchMode
import com.zenribex.snap.api.model.HsPropertyAddressItem

import io.reactivex.functions.Function3

class OutsideSearchListingStateCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any> :
    Function3<T1, T2, T3, R> {
    override fun apply(resultsState: T1, searchCriteriaVisible: T2, mapSearchMode: T3): R {
        @Suppress("UNCHECKED_CAST")
        mapSearchMode as MapSearchMode
        searchCriteriaVisible as Boolean
        // The first input must be a Pair of a listing list and a max count. Its generic types are
        // unchecked, so a wrong element type only fails inside the map below.
        val (result, maxResults) = resultsState as Pair<List<HsPropertyAddressItem>, Int>
        return (if (!searchCriteriaVisible && result.isNotEmpty()) {
            // ALL_HOMES with maxResults 16 gives true, and any other mode or count gives false.
            val readyToClearAndReplace = mapSearchMode == MapSearchMode.ALL_HOMES && maxResults == 16
            OutsideSearchListingMarkerMapRenderer.State.Pins(
                result.map { it.delegate() },
                maxResults,
                readyToClearAndReplace
            )
        } else {
            OutsideSearchListingMarkerMapRenderer.State.None
        }) as R
    }
}
