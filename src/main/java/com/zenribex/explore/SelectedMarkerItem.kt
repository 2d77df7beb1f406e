/*
 * Extracts the selected marker from its pairing with search criteria.
 */
package com.zenribex.explore

import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.model.SelectedMarkerItem

internal val selectedMarkerItem: (Pair<SelectedMarkerItem, SearchCriteria>) -> SelectedMarkerItem = { it.first }
