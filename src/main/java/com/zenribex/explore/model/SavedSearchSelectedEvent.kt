/*
 * Explore UI event carrying one HsSavedSearch; it has the same shape as SearchSavedEvent but is a
 * distinct type.
 */
package com.zenribex.explore.model

data class SavedSearchSelectedEvent(
    val savedSearch: HsSavedSearch
) : ExploreUiEvent()
