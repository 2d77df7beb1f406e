package com.zenribex.friends.api;

import com.zenribex.core.api.producer.CanBuildEvent;

/**
 * The return body of a "facebook/inviteUser" request
 *
 */
public class FacebookInviteResponse implements CanBuildEvent {
	private boolean d;
	
	@Override
	public Object buildEvent() {
	    // no failure object for now.
		return new FacebookInviteEvent(isSuccessful(), null);
	}


	public boolean isSuccessful() {
		return d;
	}
}
