/*
 * Explore UI event carrying a single ExplicitSearch; two events are equal when their searches are
 * equal.
 */
package com.zenribex.explore.model

data class RemoveExplicitSearchClicked(
    val explicitSearch: ExplicitSearch
) : ExploreUiEvent()
