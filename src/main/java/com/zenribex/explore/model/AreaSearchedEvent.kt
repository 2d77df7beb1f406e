/*
 * Explore UI event carrying a searched area and a too-far flag.
 */
package com.zenribex.explore.model

import com.zenribex.explore.api.HSAreaItem

data class AreaSearchedEvent(val area: HSAreaItem, val isTooFar: Boolean) : ExploreUiEvent()
