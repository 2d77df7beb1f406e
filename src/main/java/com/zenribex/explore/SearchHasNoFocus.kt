/*
 * The negated search focus flag, true while search is unfocused.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData

internal val searchHasNoFocus: (ExploreUiData) -> Boolean = { !it.searchHasFocus }
