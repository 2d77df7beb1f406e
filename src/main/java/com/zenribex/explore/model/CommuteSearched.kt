/*
 * UI event carrying the searched commute places together with their polygon result.
 */
package com.zenribex.explore.model

import com.zenribex.searchbycommute.HsCommuteTimeGetPolygonResult
import com.zenribex.searchbycommute.HsCommuteTimePlace

data class CommuteSearched(
    val places: List<HsCommuteTimePlace>,
    val polygonResult: HsCommuteTimeGetPolygonResult
) : ExploreUiEvent()
