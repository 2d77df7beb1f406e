package com.zenribex.explore.model.usecase

import com.zenribex.common.DivergentTargetLogic

/**
 * When location access is granted, an action needs to be triggered. For Zenribex, the map moves to
 * the current location; otherwise the results are refreshed.
 */
internal object LocationGrantedToRefreshAction : (ExploreAction.LocationPermissionGranted) -> ExploreAction {
    override fun invoke(permissionGranted: ExploreAction.LocationPermissionGranted): ExploreAction = when {
        DivergentTargetLogic.isZenribex() -> ExploreAction.CurrentLocationClicked
        else -> ExploreAction.Refresh
    }
}
