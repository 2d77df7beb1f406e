/*
 * Maps a MapTypeFabClicked event to the shared ExploreAction.FlipMapType object, so the action is
 * named for its effect rather than for the click.
 */
package com.zenribex.explore

import com.zenribex.explore.model.MapTypeFabClicked
import com.zenribex.explore.model.usecase.ExploreAction

object MapTypeFabClickedToAction : (MapTypeFabClicked) -> ExploreAction.FlipMapType {

    override fun invoke(it: MapTypeFabClicked): ExploreAction.FlipMapType {
        return ExploreAction.FlipMapType
    }
}
