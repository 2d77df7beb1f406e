/*
 * Converts a MapTouchEvent into the same-named use-case action, copying the event type and
 * coordinates by named argument.
 */
package com.zenribex.explore

import com.zenribex.explore.model.MapTouchEvent
import com.zenribex.explore.model.usecase.ExploreAction

internal object MapTouchEventToAction : (MapTouchEvent) -> ExploreAction.MapTouchEvent {
    override fun invoke(it: MapTouchEvent): ExploreAction.MapTouchEvent =
            ExploreAction.MapTouchEvent(eventType = it.eventType, latLng = it.latLng)

}
