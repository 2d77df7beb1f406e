package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLngBounds

/**
 * Maps the result of a commute search to the commute result action
 */
internal object CommuteSearchLoadedMapper :
    (Pair<ExploreAction.CommuteSearched, LatLngBounds>) -> CommuteSearchLoaded {
    override fun invoke(pair: Pair<ExploreAction.CommuteSearched, LatLngBounds>) =
        pair.first.let {
            CommuteSearchLoaded(it.places, it.polygon)
        }
}
