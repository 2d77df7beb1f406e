package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.usecase.ExploreAction.FilterSelected

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Maps every [FilterSelected] to the following actions, merged into one stream:
 *
 * 1. [NewSearchCriteria] or [NewAllHomesFilter], depending on the selection
 * 2. [ExploreAction.ClearSelectedMarker]
 * 3. [ExploreAction.Refresh]
 */
object FilterSelectedEffect
    : (Observable<FilterSelected>) -> ObservableSource<ExploreAction> {

    override fun invoke(shared: Observable<FilterSelected>): ObservableSource<ExploreAction> =
            Observable.merge(
                shared.publish(SearchCriteriaAndFilterSource),
                shared.map(ClearMarkerMapper),
                shared.map(RefreshMapper))
}
