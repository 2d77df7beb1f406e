/*
 * Exposes the explicit search list from explore UI data.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExplicitSearch
import com.zenribex.explore.model.ExploreUiData

internal val explicitSearches: (ExploreUiData) -> List<ExplicitSearch> = { it.explicitSearches }
