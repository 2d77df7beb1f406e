/*
 * Fans each area-search action out into follow-up actions: a clear of explicit searches only when
 * the area is too far, plus a loaded-area action and a switch to explicit searches every time.
 */
package com.zenribex.explore.model.usecase

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Handles triggering events when making a new area search.
 */
internal object AreaSearchSideEffect : (Observable<ExploreAction.AreaSearched>) -> ObservableSource<ExploreAction> {
    /**
     * A too-far search yields three merged actions; any other yields two.
     */
    override fun invoke(shared: Observable<ExploreAction.AreaSearched>) =
        Observable.merge(
            shared.filter(AreaSearchedTooFarFilter)
                .map(ClearExplicitSearchOnAreaSearched),
            shared.map(SearchedAreaLoadedMapper),
            shared.map(MoveToExplicitSearchesMapper)
        )
}
