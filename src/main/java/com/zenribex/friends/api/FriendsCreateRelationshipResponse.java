package com.zenribex.friends.api;

import com.zenribex.core.api.producer.CanBuildEvent;
import com.zenribex.friends.events.FriendsCreateRelationshipEvent;

/**
 * An object for holding attributes of the returned JSON in the body of an
 * HSHttpTask.FRIENDS_CREATE_RELATION request
 */
public class FriendsCreateRelationshipResponse implements CanBuildEvent {

    // success flag, read from the "d" member of the json result
    private boolean d;

    @Override
    public Object buildEvent() {
        return new FriendsCreateRelationshipEvent(d);
    }

    public boolean isSuccess() {
        return d;
    }

}
