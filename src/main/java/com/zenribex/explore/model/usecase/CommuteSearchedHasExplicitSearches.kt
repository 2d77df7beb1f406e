/*
 * Predicate for commute searches that reads the UI state when it is called and passes only when at
 * least one explicit search exists.
 */
package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.explore.model.ExploreUiData

/**
 * Filters on if there are explicit searches active
 */
internal class CommuteSearchedHasExplicitSearches(private val state: () -> ExploreUiData) :
    (Pair<ExploreAction.CommuteSearched, LatLngBounds>) -> Boolean {
    /**
     * The action pair itself is not used.
     */
    override fun invoke(it: Pair<ExploreAction.CommuteSearched, LatLngBounds>) =
        !state().explicitSearches.isEmpty()
}
