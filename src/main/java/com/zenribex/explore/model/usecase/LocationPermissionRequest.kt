/*
 * Turns each current-location click into a RequestLocationPermission action that is always built
 * with true, without reading the click.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.usecase.ExploreAction.CurrentLocationClicked
import com.zenribex.explore.model.usecase.ExploreAction.RequestLocationPermission

internal object LocationPermissionRequest
    : (CurrentLocationClicked) -> RequestLocationPermission {

    override fun invoke(action: CurrentLocationClicked) = RequestLocationPermission(true)

}
