/*
 * Converts a commute button click event into the shared ExploreAction.CommuteButtonClicked object,
 * so every click yields that same action instance.
 */
package com.zenribex.explore

import com.zenribex.explore.model.CommuteButtonClicked
import com.zenribex.explore.model.usecase.ExploreAction

object CommuteButtonClickedToAction : (CommuteButtonClicked) -> ExploreAction.CommuteButtonClicked {
    override fun invoke(it: CommuteButtonClicked): ExploreAction.CommuteButtonClicked {
        return ExploreAction.CommuteButtonClicked
    }
}
