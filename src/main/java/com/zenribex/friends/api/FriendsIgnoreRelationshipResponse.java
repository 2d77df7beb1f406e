package com.zenribex.friends.api;

import com.zenribex.core.api.producer.CanBuildEvent;
import com.zenribex.friends.events.FriendsIgnoreRelationshipEvent;

/**
 * An object for holding attributes of a valid Friends/IgnoreRelationshipResponse JSON formatted
 * server response.
 * 
 * 
 */
public class FriendsIgnoreRelationshipResponse implements CanBuildEvent {
	// success flag, read from the "d" member of the json result
	private boolean d;

	public boolean isSuccess() {
		return d;
	}

	@Override
	public Object buildEvent() {
		return new FriendsIgnoreRelationshipEvent(d);
	}

}
