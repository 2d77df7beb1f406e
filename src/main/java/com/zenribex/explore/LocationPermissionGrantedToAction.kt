/*
 * Turns a location-permission-granted event into the shared
 * ExploreAction.LocationPermissionGranted object; as a function-typed singleton, it can be handed
 * straight to a mapping step.
 */
package com.zenribex.explore

import com.zenribex.explore.model.LocationPermissionGranted
import com.zenribex.explore.model.usecase.ExploreAction

object LocationPermissionGrantedToAction : (LocationPermissionGranted) -> ExploreAction.LocationPermissionGranted {
    override fun invoke(it: LocationPermissionGranted): ExploreAction.LocationPermissionGranted {
        return ExploreAction.LocationPermissionGranted
    }
}
