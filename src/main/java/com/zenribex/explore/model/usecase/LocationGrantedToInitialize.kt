/*
 * Maps any granted location permission, ignoring its contents, to the single
 * InitializeCurrentLocationDot action.
 */
package com.zenribex.explore.model.usecase

internal object LocationGrantedToInitialize : (ExploreAction.LocationPermissionGranted) -> InitializeCurrentLocationDot {
    override fun invoke(location: ExploreAction.LocationPermissionGranted) = InitializeCurrentLocationDot
}
