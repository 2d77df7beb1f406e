/*
 * Turns a location-permission-denied event into the shared ExploreAction.LocationPermissionDenied
 * object; as a function-typed singleton, it can be passed directly to a mapping step.
 */
package com.zenribex.explore

import com.zenribex.explore.model.LocationPermissionDenied
import com.zenribex.explore.model.usecase.ExploreAction

object LocationPermissionDeniedToAction : (LocationPermissionDenied) -> ExploreAction.LocationPermissionDenied {
    override fun invoke(it: LocationPermissionDenied): ExploreAction.LocationPermissionDenied {
        return ExploreAction.LocationPermissionDenied
    }
}
