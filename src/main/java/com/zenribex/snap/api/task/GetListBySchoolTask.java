/*
 * Lists property-address items for a school and a listing status, and returns them inside a
 * ListBySchoolEvent. The school ID and status come from the constructor, and the callback is
 * registered with the base task there.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.snap.api.model.PropertyAddressItem;
import com.zenribex.snap.event.ListBySchoolEvent;

import java.util.List;
import java.util.Map;

public class GetListBySchoolTask extends GenericHttpTask {
    
	private long schoolID;
	private int sListingStatus;
	

	public GetListBySchoolTask(UrlBuilder urlBuilder, long schoolID, int sListingStatus, GenericTask.Callback callback) {
		super(urlBuilder);
		this.schoolID = schoolID;
		this.sListingStatus = sListingStatus;
		setCallback(callback);
	}

	@Override
	protected void fillInRequestBody(Map<String, String> requestBody) {
		requestBody.put("schoolID", toParam(schoolID));
		requestBody.put("sListingStatus", toParam(sListingStatus));
		// The paging window is fixed at skip 0 and take 50, so each call asks only for the first
		// fifty entries. This task cannot request any later ones.
		requestBody.put("skip", toParam(0));
		requestBody.put("take", toParam(50));
	}

	@Override
	protected Object parseJSONResponse(String jsonResponse) {
		final GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
		parser.parse(jsonResponse, Wrapper.class);
		return new ListBySchoolEvent(parser.getResult().getWrappedObject());
	}

	@Override
	protected String getEndPoint() {
		return "/service/listings/ListBySchool";
	}
	
	private static class Wrapper extends GenericWrapper<List<PropertyAddressItem>> {
	}
}
