/*
 * Reads whether search is enabled from explore UI data.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData

internal val searchEnabled: (ExploreUiData) -> Boolean = { it.isSearchEnabled }
