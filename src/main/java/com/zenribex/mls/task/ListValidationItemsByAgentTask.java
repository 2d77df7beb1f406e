/*
 * Fetches validation items for one entity through the skip/take paging base task, posting to the
 * ListValidationItemsByAgent endpoint. It supplies the hooks the base class declares: it adds
 * entityType and entityID to the request body, turns the JSON reply into a HasUserValidationItems
 * through the shared Gson instance, and wraps that result in a ListValidationItemsByAgentEvent.
 */
package com.zenribex.mls.task;

import com.google.gson.Gson;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.SkipTakeTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.mls.adapter.HasUserValidationItems;
import com.zenribex.mls.api.model.HsUserValidationItem;
import com.zenribex.mls.event.ListValidationItemsByAgentEvent;

import java.util.Map;

public class ListValidationItemsByAgentTask extends SkipTakeTask<HsUserValidationItem> {
	private static final long serialVersionUID = -4843658595654670632L;
	
	private Byte entityType;
	private Integer entityID;

	public ListValidationItemsByAgentTask(UrlBuilder urlBuilder, Byte entityType, Integer entityID, HasItems<HsUserValidationItem> oldList) {
		super(urlBuilder, oldList);
		this.entityType = entityType;
		this.entityID = entityID;
	}

	@Override
	protected void fillInRequestBody(Map<String, String> requestBody) {
		// Calling super first keeps whatever the base task writes into the body; the two entity
		// keys are added alongside it.
		super.fillInRequestBody(requestBody);
		requestBody.put("entityType", toParam(entityType));
		requestBody.put("entityID", toParam(entityID));
	}
	
	@Override
	protected HasItems<HsUserValidationItem> parseNewItems(String jsonResponse) {
		Gson gson = GsonManager.getInstance();
		// The concrete HasUserValidationItems class gives Gson a type it can build, since the
		// generic HasItems return type alone could not be instantiated.
		return gson.fromJson(jsonResponse, HasUserValidationItems.class);
	}
	
	@Override
	protected Object createEvent(HasItems<HsUserValidationItem> newList) {
		return new ListValidationItemsByAgentEvent(newList);
	}

	@Override
	protected String getEndPoint() {
		return "/service/mlss/ListValidationItemsByAgent";
	}

}
