/*
 * Holds the integer result code of a Facebook connect call in d; buildEvent wraps it in a
 * FacebookConnectEvent, and the constants name codes 0 through 5.
 */
package com.zenribex.friends.api;

import com.zenribex.core.api.producer.CanBuildEvent;

/**
 * 
 * The accessing class should make notes about what the return result integer means.
 * 
 *
 */
public class FacebookConnectResponse implements CanBuildEvent {
	public static final int RESPONSE_OK = 0;

	public static final int RESPONSE_ALREADY_EXISTS = 1;

	public static final int RESPONSE_SERVER_ERROR = 2;

	public static final int RESPONSE_INVALID_ID = 3;

	public static final int RESPONSE_INVALID_CURRENT_USER = 4;
	
	public static final int RESPONSE_USER_IS_NOT_LOGGED_IN = 5;

	/**
	 * An unset d keeps Java's default 0, which equals RESPONSE_OK.
	 */
	private int d;

	public int getResponseInt() {
		return d;
	}

	@Override
	public Object buildEvent() {
		return new FacebookConnectEvent(getResponseInt());
	}

}
