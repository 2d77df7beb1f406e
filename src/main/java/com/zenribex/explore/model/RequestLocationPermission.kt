/*
 * Explore UI event carrying only the moveToCurrent flag; instances compare by that flag's value.
 */
package com.zenribex.explore.model

data class RequestLocationPermission(
    val moveToCurrent: Boolean
) : ExploreUiEvent()
