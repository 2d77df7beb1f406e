/*
 * Sends a ListByLatLngRequest to the mlss/ListByLatLng endpoint. The base AbstractJsonApiTask
 * receives the request object and is told to read the reply as an MlsListResult.
 */
package com.zenribex.mls.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.AbstractJsonApiTask;
import com.zenribex.mls.MlsListResult;
import com.zenribex.mls.api.model.ListByLatLngRequest;

public class ListByLatLngTask extends AbstractJsonApiTask {

	private static final long serialVersionUID = -3618254358000144768L;

	public ListByLatLngTask(UrlBuilder urlBuilder, ListByLatLngRequest params) {
		super(urlBuilder, params);
	}

	@Override
	protected Class<? extends Object> getResponseClass() {
		return MlsListResult.class;
	}

	@Override
	protected String getEndPoint() {
		return "/service/mlss/ListByLatLng";
	}

}
