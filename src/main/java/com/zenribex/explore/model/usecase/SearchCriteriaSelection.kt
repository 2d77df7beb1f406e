package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.explore.model.HsSavedSearch
import kotlin.Pair

class SearchCriteriaSelection(
    private val machine: ExploreStateMachine
) : (Pair<HsSavedSearch, LatLngBounds?>) -> ExploreAction {
    override fun invoke(select: Pair<HsSavedSearch, LatLngBounds?>): ExploreAction {
        val search: HsSavedSearch = select.first
        // If we aren't supposed to have access to Pro+ features, clear any now
        if (!machine.userManager.myUserDetails.hasProPlusAvailable()) {
            if (search.criteria?.filters?.hasProPlusFilters == true) {
                search.criteria.filters = search.criteria.filters.clearProPlusFilters()
            }
        }

        // Everything considered, does the saved search have search criteria?
        // If so, require a search.
        return if (search.criteria != null) {
            NewSearchCriteria(search.criteria)
        } else {
            ExploreAction.Refresh
        }
    }
}
