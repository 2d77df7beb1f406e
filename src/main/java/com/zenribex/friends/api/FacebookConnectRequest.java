package com.zenribex.friends.api;

/**
 * 
 * 
 * Request body carrying the Facebook id to the HS Api.
 *
 */
public class FacebookConnectRequest {
	private long facebookID;

	public FacebookConnectRequest(long facebookID) {
		this.facebookID = facebookID;
	}

}
