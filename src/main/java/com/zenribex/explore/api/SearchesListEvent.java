/*
 * Event carrying the saved-search list from SearchesListResponse.buildEvent; the list is stored as
 * given and may be null.
 */
package com.zenribex.explore.api;

import com.zenribex.explore.api.model.HSSavedSearch;

import java.util.List;

public class SearchesListEvent {

	private final List<HSSavedSearch> savedSearches;
	
	public SearchesListEvent(List<HSSavedSearch> saved) {
		savedSearches = saved;
	}

	public List<HSSavedSearch> getSavedSearches() {
		return savedSearches;
	}

}
