/*
 * Picks the hint string resource: the default hint with no explicit searches, otherwise the
 * add-another-area hint.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData

internal val searchHint: (ExploreUiData) -> Int = {
    if (it.explicitSearches.isEmpty()) com.zenribex.shared_res.R.string.explore_search_hint
    else com.zenribex.shared_res.R.string.explore_search_add_another_area
}
