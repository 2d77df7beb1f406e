package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLngBounds

/**
 * Clears the explicit searches when a commute is searched.
 */
internal object ClearExplicitSearchOnCommuteSearched :
    (Pair<ExploreAction.CommuteSearched, LatLngBounds>) -> ClearExplicitSearchAction {
    override fun invoke(it: Pair<ExploreAction.CommuteSearched, LatLngBounds>) = ClearExplicitSearchAction
}
