package com.zenribex.friends.api;

import com.zenribex.core.api.model.Failure;

/**
 * 
 * Any class that wants to be notified of when the TwitterInviteResponse has been parsed can
 * subscribe to this.
 *
 */
public class TwitterInviteEvent {
	private final boolean successful;
	private final Failure failureObject;
	
	public TwitterInviteEvent(boolean successful, Failure failure) {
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
