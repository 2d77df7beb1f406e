package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.explore.model.MoveLocation
import com.zenribex.explore.util.ExploreMapUtil

/**
 * The map should be moved to the commute search bounds if they differ enough from the current bounds;
 * otherwise it is refreshed.
 */
internal object CommuteSearchedMoveMapper :
    (Pair<ExploreAction.CommuteSearched, LatLngBounds>) -> ExploreAction {
    override fun invoke(pair: Pair<ExploreAction.CommuteSearched, LatLngBounds>): ExploreAction =
        pair.first.let {
            if (ExploreMapUtil.boundsChangedEnoughSinceCurrentBounds(pair.second, it.polygon.bounds)) {
                MoveMapEvent(
                    MoveLocation.Bounds(
                        it.polygon.bounds,
                        animate = false
                    )
                )
            } else {
                ExploreAction.Refresh
            }
        }
}
