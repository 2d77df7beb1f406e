/*
 * Requests check-in details through the secure HTTP task base and returns the HsCheckInDetails
 * unwrapped from the reply's envelope. The caller supplies no request arguments, only the URL
 * builder and the callback.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.api.task.SecureGenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.snap.api.model.HsCheckInDetails;

import java.util.Map;

public class GetCheckInDetailsTask extends SecureGenericHttpTask {

	public GetCheckInDetailsTask(UrlBuilder urlBuilder, GenericTask.Callback callback) {
		super(urlBuilder);
		setCallback(callback);
	}

	@Override
	protected void fillInRequestBody(Map<String, String> requestBody) {
		// These values are fixed: check-in ID 0 and onlyActive false are sent on every call, so
		// the request never names a particular check-in.
		requestBody.put("checkInID", toParam(0));
		requestBody.put("onlyActive", toParam(false));
	}

	@Override
	protected Object parseJSONResponse(String jsonResponse) {
		final GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
		parser.parse(jsonResponse, Wrapper.class);
		return parser.getResult().getWrappedObject();
	}

	@Override
	protected String getEndPoint() {
		return "/service/checkins/GetDetails";
	}
	
	private static class Wrapper extends GenericWrapper<HsCheckInDetails> {
	}
}
