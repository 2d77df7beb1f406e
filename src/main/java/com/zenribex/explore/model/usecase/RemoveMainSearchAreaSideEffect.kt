/*
 * Turns each RemoveMainSearchArea event into RemoveLastSearch plus either Refresh, when no
 * explicit searches remain in state, or MoveToExplicitSearches.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.ExploreUiData
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Click on remove for the main search bar - not the explicit searches
 */
internal class RemoveMainSearchAreaSideEffect(private val state: () -> ExploreUiData) :
    (Observable<ExploreAction.RemoveMainSearchArea>) -> ObservableSource<ExploreAction>
{
    /**
     * Merging two maps of one stream emits two actions per event, and the fallback reads state()
     * per event, not once.
     */
    override fun invoke(shared: Observable<ExploreAction.RemoveMainSearchArea>): ObservableSource<ExploreAction> =
        Observable.merge(
            shared.map { RemoveMainSearchAreaCommand(it) },
            shared.map { RemoveMainSearchAreaFallback(state)(it) }
        )
}
