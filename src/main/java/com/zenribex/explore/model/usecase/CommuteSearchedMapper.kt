package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.usecase.ExploreAction.CommuteSearched
import com.zenribex.searchbycommute.HsCommuteTimeGetPolygonResult
import com.zenribex.searchbycommute.HsCommuteTimePlace

import java.util.ArrayList

/**
 * Need to pass on the original commutes that were input when mapping these getPolygon
 * coordinates to view models.
 *
 * Packaging them in here just ensures that data doesn't get lost in stream.
 */
internal class CommuteSearchedMapper(private val commutes: ArrayList<HsCommuteTimePlace>)
    : (HsCommuteTimeGetPolygonResult) -> CommuteSearched {

    override fun invoke(coords: HsCommuteTimeGetPolygonResult)
            = CommuteSearched(commutes, coords)
}
