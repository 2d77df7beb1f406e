package com.zenribex.friends.api;

import com.zenribex.core.api.model.Failure;

/**
 * 
 * Any class that wants to be notified of when the FacebookInviteResponse has been parsed can
 * subscribe to this.
 *
 */
public class FacebookInviteEvent {
	private final boolean successful;
	private final Failure failureObject;
	
	public FacebookInviteEvent(boolean successful, Failure failure) {
		super();
		this.successful = successful;
		this.failureObject = failure;
	}
	
	public boolean isSuccessful() {
		return successful;
	}
	
	public Failure getFailureObject() {
		return failureObject;
	}
}
