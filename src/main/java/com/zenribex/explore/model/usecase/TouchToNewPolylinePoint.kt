package com.zenribex.explore.model.usecase

/**
 * Converts a touch event into a NewPolylinePoint action at the touched location.
 */
internal object TouchToNewPolylinePoint : (ExploreAction.MapTouchEvent) -> NewPolylinePoint {
    override fun invoke(touchEvent: ExploreAction.MapTouchEvent) = NewPolylinePoint(touchEvent.latLng)
}
