/*
 * Asks the check-in service whether a check-in may start for a given property address, property
 * and listing at a latitude and longitude, and reports the answer as a BooleanResultEvent. The
 * constructor stores the five values and the callback, fillInRequestBody sends them as form
 * fields, and parseJSONResponse turns the reply into the event.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.event.BooleanResultEvent;

import java.util.Map;

public class CanStartCheckInTask extends GenericHttpTask {

	private int propertyAddressID;
	private long propertyID;
	private int listingID;
	private double lat;
	private double lng;
	
	public CanStartCheckInTask(UrlBuilder urlBuilder, int propertyAddressID, long propertyID, int listingID, double lat, double lng, GenericTask.Callback callback) {
		super(urlBuilder);
		this.propertyAddressID = propertyAddressID;
		this.propertyID = propertyID;
		this.listingID = listingID;
		this.lat = lat;
		this.lng = lng;
		setCallback(callback);
	}

	@Override
	protected void fillInRequestBody(
			Map<String, String> requestBody) {
		requestBody.put("propertyAddressID", toParam(propertyAddressID));
		requestBody.put("propertyID", toParam(propertyID));
		requestBody.put("listingID", toParam(listingID));
		requestBody.put("latitude", toParam(lat));
		requestBody.put("longitude", toParam(lng));
	}

	@Override
	protected Object parseJSONResponse(String jsonResponse) {
		// The reply is not parsed as JSON. Any response whose text contains "true" anywhere gives
		// true, and everything else gives false.
		if (jsonResponse.contains("true")) {
			return new BooleanResultEvent(true);
		} else {
			return new BooleanResultEvent(false);
		}
	}

	@Override
	protected String getEndPoint() {
		return "/service/checkins/CanStart";
	}
}
