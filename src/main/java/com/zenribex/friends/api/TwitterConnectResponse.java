/*
 * Wraps the Integer d in a TwitterConnectEvent; as an object field, d is null when never set.
 */
package com.zenribex.friends.api;

import com.zenribex.core.api.producer.CanBuildEvent;
import com.zenribex.friends.events.TwitterConnectEvent;

public class TwitterConnectResponse implements CanBuildEvent {

	private Integer d;
	
	@Override
	public Object buildEvent() {
		return new TwitterConnectEvent(d);
	}
}
