package com.zenribex.friends.api;

import com.zenribex.core.api.producer.CanBuildEvent;
import com.zenribex.friends.events.FriendsAcceptRelationshipEvent;

/**
 * An object for holding the attributes of a valid Friends/FriendsAcceptRelationshipResponse JSON
 * Object returned by the server.
 * 
 * 
 */
public class FriendsAcceptRelationshipResponse implements CanBuildEvent {
	// success flag, read from the "d" member of the json result
	private boolean d;

	public boolean isSuccess() {
		return d;
	}

	@Override
	public Object buildEvent() {
		return new FriendsAcceptRelationshipEvent(d);
	}

}
