/*
 * Immutable view state holding one area item and a flag that defaults to false.
 */
package com.zenribex.neighborhood.model

import com.zenribex.explore.api.HSAreaItem

data class NeighborhoodViewState(
    val neighborhoodDetail: HSAreaItem,
    val viewLessDescription: Boolean = false
)
