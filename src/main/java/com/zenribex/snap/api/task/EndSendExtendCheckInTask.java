/*
 * Calls one of several check-in endpoints, chosen by the caller and passed in as a path, and
 * returns the HsCheckInReturnedValueResult unwrapped from the reply. Only the extend endpoint gets
 * a body field from this class, the number of minutes. Any other path sends no fields of its own.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.snap.api.model.HsCheckInReturnedValueResult;

import java.util.Map;

public class EndSendExtendCheckInTask extends GenericHttpTask {

	private String endPoint;
	/**
	 * Stays 0 when the three-argument constructor is used, and it is read only for the extend
	 * path.
	 */
	private int minutes;
	
	public EndSendExtendCheckInTask(UrlBuilder urlBuilder, String endPoint, GenericTask.Callback callback) {
		super(urlBuilder);
		this.endPoint = endPoint;
		setCallback(callback);
	}
	
	public EndSendExtendCheckInTask(UrlBuilder urlBuilder, String endPoint, int minutes, GenericTask.Callback callback) {
		super(urlBuilder);
		this.endPoint = endPoint;
		this.minutes = minutes;
		setCallback(callback);
	}
	
	@Override
	protected void fillInRequestBody(
			Map<String, String> requestBody) {
		// This is an exact string match, so a path that differs in case or has a trailing slash
		// sends no minutes.
		if (endPoint.equals("/service/checkins/Extend")) {
			requestBody.put("minutes", toParam(minutes));
		}
		
	}

	@Override
	protected Object parseJSONResponse(String jsonResponse) {
		final GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
        parser.parse(jsonResponse, Wrapper.class);
        return parser.getResult().getWrappedObject();
	}

	@Override
	protected String getEndPoint() {
		return endPoint;
	}
	
	private static class Wrapper extends GenericWrapper<HsCheckInReturnedValueResult> {
	}

}
