/*
 * Fetches a page of pending friend entries through the skip/take paging task. The request body
 * holds the base class's fields plus a fixed fromRequests flag. The JSON reply is parsed with the
 * shared Gson instance into a HasUserDetails list, and that list is wrapped in a
 * PendingFriendsAvailableEvent.
 */
package com.zenribex.friends.api;

import com.google.gson.Gson;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.SkipTakeTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.friends.event.PendingFriendsAvailableEvent;
import com.zenribex.user.adapter.HasUserDetails;
import com.zenribex.user.api.model.HsUserDetails;

import java.util.Map;

public class FriendsListPendingTask extends SkipTakeTask<HsUserDetails> {

	private static final long serialVersionUID = 1102057266398351902L;

    public FriendsListPendingTask(final UrlBuilder builder, final HasItems<HsUserDetails> oldList){
		super(builder, oldList);
	}

    @Override
    protected void fillInRequestBody(final Map<String, String> body){
    	super.fillInRequestBody(body);

    	// fromRequests is always sent as false, and it is added after the base class's own fields.
    	trySetField(body, "fromRequests", false);
    }
    
	@Override
	protected HasItems<HsUserDetails> parseNewItems(final String json){
		Gson gson = GsonManager.getInstance();
       	
		return gson.fromJson(json, HasUserDetails.class);
	}
	      	
	@Override
	protected Object createEvent(final HasItems<HsUserDetails> items){
		return new PendingFriendsAvailableEvent(items);
	}
		
	@Override
	protected String getEndPoint(){
		return "/service/friends/ListPending";
	}
}
