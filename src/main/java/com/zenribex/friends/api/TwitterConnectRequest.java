/*
 * Request body carrying one Twitter user id in twitterID.
 */
package com.zenribex.friends.api;

public class TwitterConnectRequest {

	private long twitterID;

	public TwitterConnectRequest(long twitterId) {
		this.twitterID = twitterId;
	}
}
