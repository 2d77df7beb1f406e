/*
 * Turns a failed API result into the next explore action, ignoring the error's contents.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.common.DivergentTargetLogic
import com.zenribex.network.core.ApiResult

internal class ErrorToLocationActionMapper(
    private val machine: ExploreStateMachine
) : (ApiResult.Error) -> ExploreAction {

    /**
     * CurrentLocationClicked needs both location permission and the isZenribex check; if either
     * fails, the result is Refresh.
     */
    override fun invoke(
        it: ApiResult.Error
    ): ExploreAction = if (machine.permissionsManager.isLocationGranted() && DivergentTargetLogic.isZenribex()) {
        ExploreAction.CurrentLocationClicked
    } else {
        ExploreAction.Refresh
    }
}
