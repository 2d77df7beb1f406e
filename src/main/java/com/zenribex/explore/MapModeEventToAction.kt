/*
 * Maps a MapModeEvent to MapModeChanged without reading the event, so the action carries no mode
 * value.
 */
package com.zenribex.explore

import com.zenribex.explore.model.MapModeEvent
import com.zenribex.explore.model.usecase.ExploreAction

internal object MapModeEventToAction : (MapModeEvent) -> ExploreAction.MapModeChanged {
    override fun invoke(it: MapModeEvent): ExploreAction.MapModeChanged = ExploreAction.MapModeChanged
}
