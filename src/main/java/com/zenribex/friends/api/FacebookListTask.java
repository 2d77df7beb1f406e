/*
 * Fetches a page of user details from the Facebook list endpoint through the skip/take paging
 * task. The request body gets the base class's fields plus the Facebook access token given at
 * construction. The JSON reply is parsed with the shared Gson instance into a HasUserDetails list,
 * and that list is wrapped in a FacebookListEvent.
 */
package com.zenribex.friends.api;

import com.google.gson.Gson;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.SkipTakeTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.friends.events.FacebookListEvent;
import com.zenribex.user.adapter.HasUserDetails;
import com.zenribex.user.api.model.HsUserDetails;

import java.util.Map;

public class FacebookListTask extends SkipTakeTask<HsUserDetails> {

	private static final long serialVersionUID = -1881242845108577771L;
	
    private String accessToken;
    
    public FacebookListTask(final UrlBuilder builder, final String accessToken, final HasItems<HsUserDetails> oldList){
    			super(builder, oldList);
    			
    			this.accessToken = accessToken;
    }

    @Override
    protected void fillInRequestBody(final Map<String, String> body){
    		// Base fields are filled first so the access token is added alongside them rather than
    		// in their place.
    		super.fillInRequestBody(body);
    		
    		trySetField(body, "accessToken", accessToken);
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
		return new FacebookListEvent(items);
	}
	      
    @Override
    protected String getEndPoint() {
        return "/service/facebook/List";
    }
}
