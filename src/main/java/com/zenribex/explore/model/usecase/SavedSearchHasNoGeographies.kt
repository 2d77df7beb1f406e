package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.explore.model.HsSavedSearch

internal object SavedSearchHasNoGeographies : (Pair<HsSavedSearch, LatLngBounds>) -> Boolean {
    override fun invoke(pair: Pair<HsSavedSearch, LatLngBounds>): Boolean =
        // True when the saved search criteria has no geographies
        pair.first.criteria!!.filters!!.geographies.let { it == null || it.isEmpty() }
}
