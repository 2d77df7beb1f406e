/*
 * Maps a current-location click event to the single ExploreAction.CurrentLocationClicked object;
 * nothing from the event is carried into the action.
 */
package com.zenribex.explore

import com.zenribex.explore.model.CurrentLocationClicked
import com.zenribex.explore.model.usecase.ExploreAction

object CurrentLocationClickedToAction : (CurrentLocationClicked) -> ExploreAction.CurrentLocationClicked {
    override fun invoke(it: CurrentLocationClicked): ExploreAction.CurrentLocationClicked {
        return ExploreAction.CurrentLocationClicked
    }
}
