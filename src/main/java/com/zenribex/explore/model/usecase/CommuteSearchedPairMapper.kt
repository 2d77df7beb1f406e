package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.explore.model.ExploreUiData

/**
 * Because the current map bounds are in the Ui state, and not the action, we need to map that to the action
 */
internal class CommuteSearchedPairMapper(private val state: () -> ExploreUiData) :
    (ExploreAction.CommuteSearched) -> Pair<ExploreAction.CommuteSearched, LatLngBounds> {
    override fun invoke(it: ExploreAction.CommuteSearched) = it to state().bounds
}
