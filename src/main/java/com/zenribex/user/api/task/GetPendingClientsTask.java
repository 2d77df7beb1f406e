/*
 * Paged fetch for the ListPending endpoint. It keeps SkipTakeTask's request body unchanged, parses
 * each page with the shared Gson instance into HasUserDetails, and wraps it as an
 * AgentPendingClientsAvailableEvent, the event that PendingClientsController subscribes to.
 */
package com.zenribex.user.api.task;

import com.google.gson.Gson;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.SkipTakeTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.friends.event.AgentPendingClientsAvailableEvent;
import com.zenribex.user.adapter.HasUserDetails;
import com.zenribex.user.api.model.HsUserDetails;

public class GetPendingClientsTask extends SkipTakeTask<HsUserDetails> {

	private static final long serialVersionUID = 1102057266398351902L;
	
	public GetPendingClientsTask(UrlBuilder urlBuilder, HasItems<HsUserDetails> oldList) {
		super(urlBuilder, oldList);
	}
	
	@Override
	protected HasItems<HsUserDetails> parseNewItems(String jsonResponse) {
		final Gson gson = GsonManager.getInstance(); 
        return gson.fromJson(jsonResponse, HasUserDetails.class);
	}

	@Override
	protected Object createEvent(HasItems<HsUserDetails> newList) {
		return new AgentPendingClientsAvailableEvent(newList);
	}

	@Override
	protected String getEndPoint() {
		return "/service/clients/ListPending";
	}

}
