/*
 * Reads the search focus flag from explore UI data.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData

internal val searchHasFocus: (ExploreUiData) -> Boolean = { it.searchHasFocus }
