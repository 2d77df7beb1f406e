/*
 * Maps a MapClicked event to the ClearSelectedMarker action; nothing from the event is read.
 */
package com.zenribex.explore

import com.zenribex.explore.model.MapClicked
import com.zenribex.explore.model.usecase.ExploreAction

internal object MapClickedToAction : (MapClicked) -> ExploreAction.ClearSelectedMarker {
    override fun invoke(it: MapClicked): ExploreAction.ClearSelectedMarker = ExploreAction.ClearSelectedMarker
}
