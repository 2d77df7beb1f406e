/*
 * Turns each refresh into bounding-box result actions: it reads bounds, zoom, search criteria, map
 * search mode and the isNyc flag from state, asks the state machine for matching data, and emits a
 * loading action before the results.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.map.MapBoundsZoom
import com.zenribex.explore.model.ExploreUiData
import io.reactivex.Observable

internal class BoundingBoxResultsLoader(
    private val stateMachine: ExploreStateMachine,
    private val state: () -> ExploreUiData
) : Function1<ExploreAction.Refresh, Observable<out ExploreAction>> {
    /**
     * State is read once per argument, not as one snapshot, and no error handler is attached, so
     * failures pass downstream.
     */
    override fun invoke(actions: ExploreAction.Refresh): Observable<out ExploreAction> =
        stateMachine.getBoundingBoxDataForBounds(
            MapBoundsZoom(
                state().bounds,
                state().zoom,
            ),
            state().searchCriteria,
            state().mapSearchMode,
            state().isNyc,
        )
            .map(BoundingBoxResultsToAction)
            .startWith(LoadingBoundingBoxResults)
}
