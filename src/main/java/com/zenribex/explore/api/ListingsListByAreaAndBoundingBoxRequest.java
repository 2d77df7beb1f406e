/*
 * Pairs a search definition with a request id; the listing task sets its skip and sends only the
 * definition as JSON.
 */
package com.zenribex.explore.api;

import com.zenribex.explore.api.model.SearchDefinition;

public class ListingsListByAreaAndBoundingBoxRequest extends RequestWithId {

	private final SearchDefinition searchDefinition; 
	
	public ListingsListByAreaAndBoundingBoxRequest(SearchDefinition aSearchDefinition, int id) {
		super(id);
		searchDefinition = aSearchDefinition;
	}

	public SearchDefinition getSearchDefinition() {
		return searchDefinition;
	}

}
