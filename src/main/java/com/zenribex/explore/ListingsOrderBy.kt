/*
 * Selects the listings sort order from the search criteria in explore UI data.
 */
package com.zenribex.explore

import com.zenribex.explore.filter.model.HsListingsSortTypeEnum
import com.zenribex.explore.model.ExploreUiData

internal val listingsOrderBy: (ExploreUiData) -> HsListingsSortTypeEnum = { it.searchCriteria.orderBy }
