/*
 * Gives AbstractJsonApiTask the endpoint path and the response type for saving a search, passing
 * the URL builder and request object to it unchanged.
 */
package com.zenribex.explore.api;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.AbstractJsonApiTask;

public class SearchesSaveTask extends AbstractJsonApiTask {

	private static final long serialVersionUID = -4539868921076285265L;

	public SearchesSaveTask(UrlBuilder urlBuilder, Object request) {
		super(urlBuilder, request);
	}

	@Override
	protected Class<? extends Object> getResponseClass() {
		// SearchesSaveResponse turns the server's d value into a SearchesSaveEvent through
		// buildEvent.
		return SearchesSaveResponse.class;
	}

	@Override
	protected String getEndPoint() {
		return "/service/searches/Save";
	}

}
