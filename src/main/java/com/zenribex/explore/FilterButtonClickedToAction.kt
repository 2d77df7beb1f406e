/*
 * Maps a filter button click event to the shared ExploreAction.FilterButtonClicked object, and
 * does not read anything the event holds.
 */
package com.zenribex.explore

import com.zenribex.explore.model.FilterButtonClicked
import com.zenribex.explore.model.usecase.ExploreAction

object FilterButtonClickedToAction : (FilterButtonClicked) -> ExploreAction.FilterButtonClicked {
    override fun invoke(it: FilterButtonClicked): ExploreAction.FilterButtonClicked {
        return ExploreAction.FilterButtonClicked
    }
}
