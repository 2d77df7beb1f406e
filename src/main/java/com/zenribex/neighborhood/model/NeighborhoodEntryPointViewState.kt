/*
 * Immutable view state wrapping the single area item that the entry point shows.
 */
package com.zenribex.neighborhood.model

import com.zenribex.explore.api.HSAreaItem

data class NeighborhoodEntryPointViewState(
    val neighborhoodDetail: HSAreaItem
)
