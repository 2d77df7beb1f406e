/*
 * Builds a new ExploreAction.CommuteSearched from a commute search event, passing its places and
 * polygon result through unchanged and in that order.
 */
package com.zenribex.explore

import com.zenribex.explore.model.CommuteSearched
import com.zenribex.explore.model.usecase.ExploreAction

object CommuteSearchedToAction : (CommuteSearched) -> ExploreAction.CommuteSearched {
    override fun invoke(it: CommuteSearched): ExploreAction.CommuteSearched {
        return ExploreAction.CommuteSearched(it.places, it.polygonResult)
    }
}
