/*
 * UI event carrying the chosen listings sort order.
 */
package com.zenribex.explore.model

import com.zenribex.explore.filter.model.HsListingsSortTypeEnum

data class SortItemSelected(
    val sort: HsListingsSortTypeEnum
) : ExploreUiEvent()
