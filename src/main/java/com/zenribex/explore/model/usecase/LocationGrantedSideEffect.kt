/*
 * Fans each granted location permission out into a current-location-dot initialization and a
 * follow-up refresh or move action.
 */
package com.zenribex.explore.model.usecase

import io.reactivex.Observable

internal object LocationGrantedSideEffect : (Observable<ExploreAction.LocationPermissionGranted>) -> Observable<ExploreAction> {
    /**
     * Each grant therefore emits two actions.
     */
    override fun invoke(shared: Observable<ExploreAction.LocationPermissionGranted>): Observable<ExploreAction> = Observable.merge(
        shared.map(LocationGrantedToInitialize),
        shared.map(LocationGrantedToRefreshAction)
    )
}
