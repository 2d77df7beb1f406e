/*
 * Pairs the selected saved search with the bounds held in state, so later steps receive both
 * values together.
 */
package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.explore.model.ExploreUiData
import com.zenribex.explore.model.HsSavedSearch

/**
 * A pair of saved search and the current bounds
 */
internal class SavedSearchSelectedToPair(private val state: () -> ExploreUiData) :
    (ExploreAction.SavedSearchSelected) -> Pair<com.zenribex.explore.model.HsSavedSearch, LatLngBounds>
{
    /**
     * state() is read on every call, so each selection gets the bounds current when it is handled.
     */
    override fun invoke(selected: ExploreAction.SavedSearchSelected): Pair<com.zenribex.explore.model.HsSavedSearch, LatLngBounds> =
        selected.savedSearch to state().bounds
}
