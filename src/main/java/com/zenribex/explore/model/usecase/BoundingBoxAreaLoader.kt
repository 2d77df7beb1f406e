/*
 * Turns each refresh into area actions: a loading action first, then the bounding-box area
 * response for the current bounds and integer zoom, mapped to an action.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.ExploreUiData
import io.reactivex.Observable

internal class BoundingBoxAreaLoader(
    private val stateMachine: ExploreStateMachine,
    private val state: () -> ExploreUiData
) : Function1<ExploreAction.Refresh, Observable<out ExploreAction>> {
    /**
     * On error the stream switches to one that never emits or completes, so a failed request
     * leaves only the loading action.
     */
    override fun invoke(actions: ExploreAction.Refresh): Observable<out ExploreAction> =
        stateMachine.areaUseCase.getAreaByBoundingBox(
            state().bounds.getAreaRequest(state().zoomInt)
        )
            .toObservable()
            .map(BoundingBoxAreaToAction)
            .startWith(LoadingBoundingBoxArea)
            .onErrorResumeNext(Observable.never<ExploreAction>())
}
