/*
 * Predicate that is true when the pair's saved search has non-null criteria; the bounds are not
 * checked.
 */
package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.explore.model.HsSavedSearch

internal object SavedSearchHasCriteria : (Pair<HsSavedSearch, LatLngBounds>) -> Boolean {
    override fun invoke(pair: Pair<HsSavedSearch, LatLngBounds>): Boolean =
        pair.first.criteria != null
}
