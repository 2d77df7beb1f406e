package com.zenribex.explore.model.usecase

/**
 * Passes only when the location permission is granted.
 */
internal class CurrentLocationPermissionGranted(private val machine: ExploreStateMachine) :
    (ExploreAction.CurrentLocationClicked) -> Boolean {
    override fun invoke(it: ExploreAction.CurrentLocationClicked) =
        machine.permissionsManager.isLocationGranted()
}
