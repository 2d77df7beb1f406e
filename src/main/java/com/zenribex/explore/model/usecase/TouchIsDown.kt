package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.TouchEventType

/**
 * Checks if touch event is a DOWN event.
 */
object TouchIsDown : (ExploreAction.MapTouchEvent) -> Boolean {
    override fun invoke(touchEvent: ExploreAction.MapTouchEvent) = touchEvent.eventType == TouchEventType.DOWN
}
