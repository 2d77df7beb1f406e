/*
 * Requests the next page of listings for an area and bounding box, using the count of items
 * already loaded as the skip offset. It returns a response that holds the old items followed by
 * the new page.
 */
package com.zenribex.explore.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.snap.api.model.ListingItem;

import java.util.Map;

public class ListingsListByAreaAndBoundingBoxTask extends GenericHttpTask {

	private final ListingsListByAreaAndBoundingBoxRequest request;
	private static final long serialVersionUID = 6116971654513532555L;
	private int requestId;
	private HasItems<ListingItem> oldItems;

	public ListingsListByAreaAndBoundingBoxTask(UrlBuilder urlBuilder, ListingsListByAreaAndBoundingBoxRequest request, HasItems<ListingItem> oldItems) {
		super(urlBuilder);		
		this.request = request;
		requestId = request.getRequestId();
		this.oldItems = oldItems;
		
		// Skip equals the number of items already held, so 60 loaded gives skip 60. This changes
		// the caller's search definition.
		int skip = oldItems != null ? oldItems.getCount() : 0;
		
		request.getSearchDefinition().setSkip(skip);
	}
	
	@Override
	protected boolean canCreateCompleteJsonRequest() {
		return true;
	}
	
	@Override 
	protected String createCompleteJsonRequest() {
		Gson gson = new GsonBuilder().create();
		// Only the search definition is sent; the request id stays local and is set on the
		// response after parsing.
		String at = gson.toJson(request.getSearchDefinition());
		return at;
	}

	@Override
	protected void fillInRequestBody(Map<String, String> params) {
	}

	@Override
	protected ListingsListByAreaAndBoundingBoxResponse parseJSONResponse(String json) {
		Gson gson = GsonManager.getInstance();

		ListingsListByAreaAndBoundingBoxResponse response = gson.fromJson(json, ListingsListByAreaAndBoundingBoxResponse.class);
		response.setRequestId(requestId);
		// The size is checked before prepending, so 30 is compared with this page alone: 30 old
		// plus 12 new gives hasMore false and 42 items.
		if(response.getCount() < 30) {
			// don't ask for more items as we got fewer than expected - assume there are no more items
			response.setHasMore(false);
		} else {
			response.setHasMore(true);
		}
		response.prepend(oldItems);
		return response;
	}

    @Override
	protected String getEndPoint() {
		return "/service/listings/ListByAreaAndBoundingBox";
	}
}
