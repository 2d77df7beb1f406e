package com.zenribex.explore.model.usecase

/**
 * Take the denial of location access and turn it into an explanation.
 */
internal object LocationDeniedToRationale : (ExploreAction.LocationPermissionDenied) -> ExploreAction {
    override fun invoke(unused: ExploreAction.LocationPermissionDenied) = ShowLocationRationale
}
