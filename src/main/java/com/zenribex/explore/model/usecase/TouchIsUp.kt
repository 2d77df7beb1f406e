package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.TouchEventType

/**
 * Checks if touch event is an UP event.
 */
object TouchIsUp : (ExploreAction.MapTouchEvent) -> Boolean {
    override fun invoke(touchEvent: ExploreAction.MapTouchEvent) = touchEvent.eventType == TouchEventType.UP
}
