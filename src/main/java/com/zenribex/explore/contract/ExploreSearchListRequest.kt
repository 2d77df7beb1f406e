package com.zenribex.explore.contract

import com.zenribex.explore.filter.model.HsGeographyFilter
import com.zenribex.explore.model.ExplicitSearch

/**
 * Encapsulates search text queries and geography entities
 * for fetching by the property list.
 */
data class ExploreSearchListRequest(
        /**
         * A query string to fetch listings with.
         */
        val search: String,
        /**
         * A list of geography entities to search.
         */
        val explicitSearches: List<ExplicitSearch>,
        val geographyFilters: List<HsGeographyFilter>?,
        val longitude: Double?, //user placed search longitude
        val latitude: Double? //user placed search latitude
)
