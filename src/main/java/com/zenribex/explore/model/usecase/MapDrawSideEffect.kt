package com.zenribex.explore.model.usecase

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Side Effects from Draw modes for Explore
 *
 * Some main outcomes that would be produced from this side effect:
 * - Starting a new polyline from a map touch event
 * - Adding a new point to a currently drawn polyline
 * - Ending a drawn polyline, followed by a refresh
 */
internal object MapDrawSideEffect : (Observable<ExploreAction.MapTouchEvent>) -> ObservableSource<ExploreAction> {
    override fun invoke(shared: Observable<ExploreAction.MapTouchEvent>): ObservableSource<ExploreAction> = Observable.merge(
            shared.filter(TouchIsDown).map(TouchToStartDrawPolyline),
            shared.filter(TouchIsMove).map(TouchToNewPolylinePoint),
            shared.filter(TouchIsUp).flatMap {
                Observable.just(ExploreAction.Refresh as ExploreAction).startWith(EndDrawPolyline)
            }
    )
}
