package com.zenribex.friends.api;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.producer.CanBuildEvent;
import com.zenribex.friends.events.FacebookListEvent;
import com.zenribex.user.adapter.HasUserDetails;
import com.zenribex.user.api.model.HsUserDetails;

import java.util.List;

/**
 * 
 * The results of an API call to ListFacebook to get the users that you can invite to your ZenriBex
 * server from Facebook.
 *
 */
public class FacebookListResponse extends HasUserDetails implements CanBuildEvent {

    public FacebookListResponse() {
        super();
    }
    
    public FacebookListResponse(HasItems<HsUserDetails> users) {
        super(users);
    }

    public FacebookListResponse(List<HsUserDetails> users) {
        super(users);
        setHasMore(false);
        
    }

    @Override
    public Object buildEvent() {
        return new FacebookListEvent(this);
    }

}
