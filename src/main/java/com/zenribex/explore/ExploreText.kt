/*
 * Shows the current area's name only while there are no explicit searches.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData

internal val exploreText: (ExploreUiData) -> String = {
    if (it.explicitSearches.isEmpty()) it.currentArea?.name.orEmpty() else ""
}
