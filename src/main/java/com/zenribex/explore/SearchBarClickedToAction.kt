/*
 * Maps a search bar click event to the shared ExploreAction.SearchBarClicked object, without
 * reading anything from the event.
 */
package com.zenribex.explore

import com.zenribex.explore.model.SearchBarClicked
import com.zenribex.explore.model.usecase.ExploreAction

object SearchBarClickedToAction : (SearchBarClicked) -> ExploreAction.SearchBarClicked {
    override fun invoke(it: SearchBarClicked): ExploreAction.SearchBarClicked {
        return ExploreAction.SearchBarClicked
    }
}
