/*
 * Fetches a page of one user's friends through the skip/take paging task. The request body adds
 * the user ID and the relation state filter given at construction to the base class's fields. The
 * JSON reply is parsed with the shared Gson instance into a HasUserDetails list, and that list is
 * wrapped in an event together with the same user ID.
 */
package com.zenribex.friends.api;

import com.google.gson.Gson;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.SkipTakeTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.friends.event.UserFriendsAvailableEvent;
import com.zenribex.user.adapter.HasUserDetails;
import com.zenribex.user.api.model.HsUserDetails;

import java.util.Map;

public class FriendsListTask extends SkipTakeTask<HsUserDetails> {
	private static final long serialVersionUID = -1881242845108577771L;
	
	/**
	 * The field is boxed, so it can be null, and the same value is sent as "userID" and also
	 * passed to the event.
	 */
	private Integer userId;
	/**
	 * The filter is sent unchanged as "relationStateFilter", so its meaning is set by the server.
	 */
	private final int mRelationStateFilter;
	
	public FriendsListTask(final UrlBuilder builder, final Integer userId, int relationStateFilter, final HasItems<HsUserDetails> oldList){
		super(builder, oldList);
		
		this.userId = userId;
		mRelationStateFilter = relationStateFilter;
	}

	@Override
	protected void fillInRequestBody(final Map<String, String> body){
		super.fillInRequestBody(body);
		
		trySetField(body, "userID", userId);
		trySetField(body, "relationStateFilter", mRelationStateFilter);
	}
	
	@Override
	protected HasItems<HsUserDetails> parseNewItems(final String json){
		Gson gson = GsonManager.getInstance();
       	
		return gson.fromJson(json, HasUserDetails.class);
	}
	      	
	@Override
	protected Object createEvent(final HasItems<HsUserDetails> items){
		// The user ID goes with the items, so a receiver can match the list to the user it was
		// asked for.
		return new UserFriendsAvailableEvent(items, userId);
	}
		
	@Override
	protected String getEndPoint(){
		return "/service/friends/ListByUser";
	}

}
