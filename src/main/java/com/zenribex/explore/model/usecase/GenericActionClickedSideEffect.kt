package com.zenribex.explore.model.usecase

import io.reactivex.Observable

/**
 * Side effects of a generic button click: clearing the paragon search, clearing the explicit search,
 * and refreshing.
 */
internal object GenericActionClickedSideEffect : (Observable<ExploreAction.GenericButtonClicked>) -> Observable<ExploreAction> {
    override fun invoke(shared: Observable<ExploreAction.GenericButtonClicked>): Observable<ExploreAction> {
        return Observable.merge(
            shared.map(ClearParagonMapper),
            shared.map(ClearExplicitMapper),
            shared.map { ExploreAction.Refresh }
        )
    }
}
