/*
 * Turns each RemoveExplicitSearchSelected event into the RemoveExplicitSearchMapper result plus
 * either Refresh, when state holds no explicit searches, or MoveToExplicitSearches.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.ExploreUiData
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Handle side effects for RemoveExplicitSearchSelected
 */
internal class RemoveExplicitSearchSideEffect(private val state: () -> ExploreUiData) :
    (Observable<ExploreAction.RemoveExplicitSearchSelected>) -> ObservableSource<ExploreAction>
{
    /**
     * Both maps subscribe to the same shared stream, so every event yields two actions, and
     * state() is read as each event arrives.
     */
    override fun invoke(shared: Observable<ExploreAction.RemoveExplicitSearchSelected>): ObservableSource<ExploreAction> =
        Observable.merge(
            shared.map { RemoveExplicitSearchMapper(it) },
            shared.map { RemoveExplicitSearchFallback(state)(it) }
        )
}
