package com.zenribex.explore.model.usecase

/**
 * Converts a touch event into a StartDrawPolyline action at the touched location.
 */
internal object TouchToStartDrawPolyline : (ExploreAction.MapTouchEvent) -> StartDrawPolyline {
    override fun invoke(touchEvent: ExploreAction.MapTouchEvent) = StartDrawPolyline(touchEvent.latLng)
}
