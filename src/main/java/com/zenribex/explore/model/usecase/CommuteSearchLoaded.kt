/*
 * Action that carries the places and polygon from a commute search as one ExploreAction value.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.searchbycommute.HsCommuteTimeGetPolygonResult
import com.zenribex.searchbycommute.HsCommuteTimePlace

internal data class CommuteSearchLoaded(
    val places: List<HsCommuteTimePlace>,
    val polygon: HsCommuteTimeGetPolygonResult
) : ExploreAction()
