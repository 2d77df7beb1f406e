/*
 * Calls the saved-search ListByDate endpoint with the given request object and names
 * SearchesListResponse as the class its JSON reply maps to.
 */
package com.zenribex.explore.api;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.AbstractJsonApiTask;

public class SearchesListTask extends AbstractJsonApiTask {

	private static final long serialVersionUID = -8363348507344789287L;

	public SearchesListTask(UrlBuilder urlBuilder, Object request) {
		super(urlBuilder, request);
	}

	@Override
	protected Class<? extends Object> getResponseClass() {
		return SearchesListResponse.class;
	}

	@Override
	protected String getEndPoint() {
		return "/service/searches/ListByDate";
	}

}
