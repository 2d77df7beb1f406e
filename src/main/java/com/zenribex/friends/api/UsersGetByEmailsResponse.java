package com.zenribex.friends.api;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.producer.CanBuildEvent;
import com.zenribex.friends.events.UsersGetByEmailsEvent;
import com.zenribex.user.adapter.HasUserDetails;
import com.zenribex.user.api.model.HsUserDetails;

import java.util.List;

public class UsersGetByEmailsResponse extends HasUserDetails implements CanBuildEvent {
    
    
    public UsersGetByEmailsResponse() {
        super();
        //no paged stuff since we are just using the returned complete list, asked in one command
        setHasMore(false);
    }

    public UsersGetByEmailsResponse(HasItems<HsUserDetails> users) {
        super(users);
        //same as default constructor, has none
        setHasMore(false);
    }
    
    public UsersGetByEmailsResponse(List<HsUserDetails> users) {
        super(users);
        //same as default constructor, has none
        setHasMore(false);
    }

    @Override
    public Object buildEvent() {
        return new UsersGetByEmailsEvent(this);
    }
    
}
