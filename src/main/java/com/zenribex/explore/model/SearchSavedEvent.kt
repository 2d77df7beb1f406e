/*
 * Explore UI event carrying one HsSavedSearch; its separate type lets handlers tell it from
 * SavedSearchSelectedEvent.
 */
package com.zenribex.explore.model

data class SearchSavedEvent(
    val savedSearch: HsSavedSearch
) : ExploreUiEvent()
