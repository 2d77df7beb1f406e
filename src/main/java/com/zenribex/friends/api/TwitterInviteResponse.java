package com.zenribex.friends.api;

import com.zenribex.core.api.producer.CanBuildEvent;

/**
 * The return body of a "TwitterInviteUser" request
 *
 */
public class TwitterInviteResponse implements CanBuildEvent {
	private boolean d;
	
	@Override
	public Object buildEvent() {
		return new TwitterInviteEvent(isSuccessful(), null);
	}


	public boolean isSuccessful() {
		return d;
	}
}
