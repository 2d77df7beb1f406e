/*
 * Fetches a page of user details from the Twitter list endpoint through the skip/take paging task.
 * It adds nothing to the request body, so only the base class's fields are sent. The JSON reply is
 * parsed with the shared Gson instance into a HasUserDetails list, and that list is wrapped in a
 * TwitterListEvent.
 */
package com.zenribex.friends.api;

import com.google.gson.Gson;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.SkipTakeTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.friends.events.TwitterListEvent;
import com.zenribex.user.adapter.HasUserDetails;
import com.zenribex.user.api.model.HsUserDetails;

public class TwitterListTask extends SkipTakeTask<HsUserDetails> {

	private static final long serialVersionUID = -1881242845108577771L;
	
    public TwitterListTask(final UrlBuilder builder, final HasItems<HsUserDetails> oldList){
    			super(builder, oldList);
    }

	@Override
	protected HasItems<HsUserDetails> parseNewItems(final String json){
	Gson gson = GsonManager.getInstance();
           	
	// The reply is parsed as HasUserDetails, which this return treats as a HasItems of
	// HsUserDetails.
	return gson.fromJson(json, HasUserDetails.class);
	}
	      	
	@Override
	protected Object createEvent(final HasItems<HsUserDetails> items){
		return new TwitterListEvent(items);
	}
	      
    @Override
    protected String getEndPoint() {
        return "/service/twitter/List";
    }
}
