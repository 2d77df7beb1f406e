/*
 * Immutable pair of saved-search lists, split into primary and secondary.
 */
package com.zenribex.neighborhood.model

import com.zenribex.explore.model.HsSavedSearch

data class NeighborhoodQuickSearches(
    val primarySearches: List<HsSavedSearch>,
    val secondarySearches: List<HsSavedSearch>
)
