/*
 * Asks the ListNearbyByLatLng endpoint for property addresses near a coordinate, one page at a
 * time, through the secure task base. Unlike the other tasks here, it has no wrapper class. The
 * shared Gson from GsonManager maps the whole reply straight onto
 * ListPropertyAddressNearbyByLatLngResponse, which the narrowed return type hands back.
 */
package com.zenribex.agent.task;

import com.google.gson.Gson;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.SecureGenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.explore.api.ListPropertyAddressNearbyByLatLngResponse;

import java.util.Map;

public class ListPropertyAddressNearbyByLatLngTask extends SecureGenericHttpTask {
	
	/**
	 * The fields are final and set only in the constructor, so every request body built from this
	 * task carries the same coordinate and page.
	 */
	private final double latitude;
	private final double longitude;
	private final int skip;
	private final int take;
	
	public ListPropertyAddressNearbyByLatLngTask(UrlBuilder urlBuilder, double latitude, double longitude, int skip, int take) {
		super(urlBuilder);
		
		this.latitude = latitude;
		this.longitude = longitude;
		this.skip = skip;
		this.take = take;
	}

	@Override
	protected void fillInRequestBody(Map<String, String> requestBody) {
		requestBody.put("latitude", String.valueOf(latitude));
		requestBody.put("longitude", String.valueOf(longitude));
		requestBody.put("skip", String.valueOf(skip));
		requestBody.put("take", String.valueOf(take));
	}

	@Override
	protected ListPropertyAddressNearbyByLatLngResponse parseJSONResponse(String jsonResponse) {
		Gson gson = GsonManager.getInstance();
		ListPropertyAddressNearbyByLatLngResponse response = gson.fromJson(jsonResponse, ListPropertyAddressNearbyByLatLngResponse.class); 
		return response;
	}

	@Override
	protected String getEndPoint() {
		return "/service/propertyAddresses/ListNearbyByLatLng";
	}
}
