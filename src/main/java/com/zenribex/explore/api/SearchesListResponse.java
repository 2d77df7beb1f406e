/*
 * Parsed reply of the saved-search listing; buildEvent wraps the list held in d in a
 * SearchesListEvent.
 */
package com.zenribex.explore.api;

import com.zenribex.core.api.producer.CanBuildEvent;
import com.zenribex.explore.api.model.HSSavedSearch;

import java.util.List;

public class SearchesListResponse implements CanBuildEvent {

	private List<HSSavedSearch> d;

	@Override
	public Object buildEvent() {
		return new SearchesListEvent(getSavedSearches());
	}

	public List<HSSavedSearch> getSavedSearches() {
		return d;
	}

}
