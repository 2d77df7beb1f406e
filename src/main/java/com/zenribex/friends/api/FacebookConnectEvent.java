package com.zenribex.friends.api;

/**
 * 
 * Any class that wants to be notified of when the FacebookConnectResponse has been parsed can
 * subscribe to this.
 *
 */
public class FacebookConnectEvent {
	private final int responseInt;

	public FacebookConnectEvent(int responseInt) {
		super();
		this.responseInt = responseInt;
	}
	
	public int getResponseInt() {
		return responseInt;
	}
	
	
}
