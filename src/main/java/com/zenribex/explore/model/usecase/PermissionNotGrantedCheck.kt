package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.usecase.ExploreAction.CurrentLocationClicked

/**
 * Simple check whether the location permission has NOT been granted yet
 */
internal class PermissionNotGrantedCheck(private val machine: ExploreStateMachine)
    : (CurrentLocationClicked) -> Boolean {

    override fun invoke(action: CurrentLocationClicked) = !machine.permissionsManager.isLocationGranted

}
