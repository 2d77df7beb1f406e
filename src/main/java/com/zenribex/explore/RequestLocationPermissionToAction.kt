/*
 * Creates an ExploreAction.RequestLocationPermission that keeps the event's moveToCurrent value,
 * so that value survives the step from event to action and is still available to whatever handles
 * the action.
 */
package com.zenribex.explore

import com.zenribex.explore.model.RequestLocationPermission
import com.zenribex.explore.model.usecase.ExploreAction

object RequestLocationPermissionToAction : (RequestLocationPermission) -> ExploreAction.RequestLocationPermission {
    override fun invoke(it: RequestLocationPermission): ExploreAction.RequestLocationPermission {
        return ExploreAction.RequestLocationPermission(it.moveToCurrent)
    }
}
