/*
 * Explore UI event carrying the search bar's new hasFocus value; data class equality compares that
 * boolean.
 */
package com.zenribex.explore.model

data class SearchBarChangedFocus(
    val hasFocus: Boolean
) : ExploreUiEvent()
