package com.zenribex.friends;

import twitter4j.PagableResponseList;
import twitter4j.User;
import twitter4j.auth.AccessToken;

/**
 * Event used to represent when twitter details of the friends list is retrieved.
 */
public class TwitterFriendsListEvent {

	// Contains the friend's list from Twitter
	private final PagableResponseList<User> friendsList;
	// Twitter access token
	private final AccessToken accessToken;

	/**
	 * Posted on the bus. The token travels with the list so the receiver can hand the credentials
	 * to the API.
	 */
	public TwitterFriendsListEvent(PagableResponseList<User> friendsList, AccessToken accessToken) {
		this.friendsList = friendsList;
		this.accessToken = accessToken;
	}

	public PagableResponseList<User> getFriendsList() {
		return friendsList;
	}

	public AccessToken getAccessToken() {
		return accessToken;
	}

}
