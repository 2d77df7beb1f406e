/*
 * Maps a school layers click event to the shared ExploreAction.SchoolLayersClicked object, so each
 * call returns that same instance.
 */
package com.zenribex.explore

import com.zenribex.explore.model.SchoolLayersClicked
import com.zenribex.explore.model.usecase.ExploreAction

object SchoolLayersClickedToAction : (SchoolLayersClicked) -> ExploreAction.SchoolLayersClicked {
    override fun invoke(it: SchoolLayersClicked): ExploreAction.SchoolLayersClicked {
        return ExploreAction.SchoolLayersClicked
    }
}
