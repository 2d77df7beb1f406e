/*
 * Maps a GenericButtonClicked event to the shared ExploreAction.GenericButtonClicked object, so
 * none of the event's data reaches the action.
 */
package com.zenribex.explore

import com.zenribex.explore.model.GenericButtonClicked
import com.zenribex.explore.model.usecase.ExploreAction

object GenericButtonClickedToAction : (GenericButtonClicked) -> ExploreAction.GenericButtonClicked {
    override fun invoke(it: GenericButtonClicked): ExploreAction.GenericButtonClicked {
        return ExploreAction.GenericButtonClicked
    }
}
