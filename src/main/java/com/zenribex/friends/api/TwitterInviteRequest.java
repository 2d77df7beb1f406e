/*
 * Immutable request body with a Twitter id, display name, relation type, access token and token
 * secret, each set once by the constructor.
 */
package com.zenribex.friends.api;

/**
 * 
 * Request body sent to the HS Api for a Twitter invite.
 *
 */
public class TwitterInviteRequest {

	private final int userRelationType;
	private final String accessToken;
	private final String accessTokenSecret;
	private final long twitterID;
	private final String twitterDisplayName;

	/**
	 * Parameters come in a different order from the fields: id, name, relation type, token,
	 * secret.
	 */
	public TwitterInviteRequest(long twitterID, String twitterDisplayName, int userRelationType, String accessToken, String accessTokenSecret) {
		super();
		this.twitterID = twitterID;
		this.twitterDisplayName = twitterDisplayName;
		this.accessToken = accessToken;
		this.accessTokenSecret = accessTokenSecret;
		this.userRelationType = userRelationType;
	}
}
