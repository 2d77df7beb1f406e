/*
 * Immutable screen state holding two separate lists of area items.
 */
package com.zenribex.neighborhood.model

import com.zenribex.explore.api.HSAreaItem

data class MoreNeighborhoodAreaState(
    val imageNeighborhoodList: List<HSAreaItem>,
    val popularNeighborhoodList:List<HSAreaItem>
)
