/*
 * Maps every saved search and bounds pair it receives to ClearExplicitSearchAction, using neither
 * value.
 */
package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.explore.model.HsSavedSearch

/**
 * Clear explicit searches
 */
internal object SavedSearchClearExplicitSearch : (Pair<HsSavedSearch, LatLngBounds>) -> ClearExplicitSearchAction {
    override fun invoke(pair: Pair<HsSavedSearch, LatLngBounds>) =
        ClearExplicitSearchAction
}
