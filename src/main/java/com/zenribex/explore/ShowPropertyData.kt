/*
 * Reads whether the property overlay should be shown.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData

internal val showPropertyData: (ExploreUiData) -> Boolean = { it.showPropertyOverlay }
