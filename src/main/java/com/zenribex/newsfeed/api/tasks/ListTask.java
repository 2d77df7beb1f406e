/*
 * Requests a list of news-feed items from the List endpoint, using a page size and a cursor. The
 * same two values are offered both as form fields and as a JSON body built with the shared Gson
 * instance. The reply is unwrapped from its GenericWrapper envelope into a list of HsNewsFeedItem.
 */
package com.zenribex.newsfeed.api.tasks;

import com.google.gson.Gson;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.network.core.GenericWrapper;
import com.zenribex.newsfeed.api.model.HsNewsFeedItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListTask extends GenericHttpTask {

	private int take;
	private String cursor;

	public ListTask(UrlBuilder urlBuilder, int take, String cursor) {
		super(urlBuilder);

		this.take = take;
		this.cursor = cursor;
	}

	@Override
	protected void fillInRequestBody(Map<String, String> postFields) {
		trySetField(postFields, "take", take);
		trySetField(postFields, "cursor", cursor);
	}

	@Override
	protected String createCompleteJsonRequest() {
		Gson gson = GsonManager.getInstance();
		// Keys match the form field names in fillInRequestBody, so both request forms carry the
		// same data.
		Map<String, Object> body = new HashMap<>();
		body.put("take", take);
		body.put("cursor", cursor);
		return gson.toJson(body);
	}

	@Override
	protected Object parseJSONResponse(String responseJSON) {
		Wrapper wrapper = GsonManager.getInstance().fromJson(responseJSON, Wrapper.class);
		// The envelope is dropped and only the wrapped list is returned, typed as Object to fit
		// the parent signature.
		return wrapper.getWrappedObject();
	}

	private static class Wrapper extends GenericWrapper<List<HsNewsFeedItem>> {}

	@Override
	protected String getEndPoint() {
		return "/service/NewsFeed/List";
	}
}
