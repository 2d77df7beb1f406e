/*
 * Maps a DrawPolygonClicked event to DrawCommuteClicked; the event's contents are ignored, so the
 * same action results for any input.
 */
package com.zenribex.explore

import com.zenribex.explore.model.DrawPolygonClicked
import com.zenribex.explore.model.usecase.ExploreAction

internal object DrawPolygonClickedToAction : (DrawPolygonClicked) -> ExploreAction.DrawCommuteClicked {
        override fun invoke(it: DrawPolygonClicked): ExploreAction.DrawCommuteClicked = ExploreAction.DrawCommuteClicked
}
