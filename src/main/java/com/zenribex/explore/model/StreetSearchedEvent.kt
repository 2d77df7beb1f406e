/*
 * UI event carrying a searched street area and its isTooFar flag.
 */
package com.zenribex.explore.model

import com.zenribex.explore.api.model.HsStreetArea

data class StreetSearchedEvent(val street: HsStreetArea, val isTooFar: Boolean) : ExploreUiEvent()
