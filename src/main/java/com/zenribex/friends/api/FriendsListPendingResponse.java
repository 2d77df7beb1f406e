package com.zenribex.friends.api;

import com.zenribex.core.api.producer.CanBuildEvent;
import com.zenribex.friends.events.FriendsListPendingEvent;

/**
 * An object for holding attributes of a valid Friends/ListPendingResponse JSON formatted server
 * response.
 * 
 * 
 */
public class FriendsListPendingResponse extends ListOfHsUserDetailsResponse implements CanBuildEvent {


    // note - get the HsUserDetails object by calling super.getUsers()

    @Override
    public Object buildEvent() {
        return new FriendsListPendingEvent(getUsers());
    }

}
