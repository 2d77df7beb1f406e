package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.TouchEventType

/**
 * Checks if touch event is a MOVE event.
 */
object TouchIsMove : (ExploreAction.MapTouchEvent) -> Boolean {
    override fun invoke(touchEvent: ExploreAction.MapTouchEvent) = touchEvent.eventType == TouchEventType.MOVE
}
