/*
 * Wraps a MapMovedEvent's latLngZoom, unchanged, in a MapMoved action for the explore use case.
 */
package com.zenribex.explore

import com.zenribex.explore.model.MapMovedEvent
import com.zenribex.explore.model.usecase.ExploreAction

internal object MapMovedEventToAction : (MapMovedEvent) -> ExploreAction.MapMoved {
    override fun invoke(it: MapMovedEvent): ExploreAction.MapMoved = ExploreAction.MapMoved(it.latLngZoom)
}
