/*
 * Turns each refresh into school actions: it builds a school list request from the latitude and
 * longitude limits in state, runs it on the state machine's background scheduler, unwraps the
 * response body, and maps the list to an action after a loading action.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.explore.model.ExploreUiData
import com.zenribex.snap.SchoolListByBoundingBoxRequest
import io.reactivex.Observable

internal class BoundingBoxSchoolsLoader(
    private val stateMachine: ExploreStateMachine,
    private val state: () -> ExploreUiData
) : Function1<ExploreAction.Refresh, Observable<out ExploreAction>> {
    /**
     * The subscribeOn call moves the request onto the background scheduler even though it sits
     * before unwrapping, since it acts on the upstream source.
     */
    override fun invoke(it: ExploreAction.Refresh): Observable<out ExploreAction> =
        stateMachine.schoolService.listByBoundingBox(
            SchoolListByBoundingBoxRequest(
                state().latMin,
                state().latMax,
                state().lngMin,
                state().lngMax
            )
        )
            .subscribeOn(stateMachine.background)
            .compose(ZenribexApi.unwrapObjectSingle())
            .toObservable()
            .map(BoundingBoxSchoolsToAction)
            .startWith(LoadingSchools as ExploreAction)
}
