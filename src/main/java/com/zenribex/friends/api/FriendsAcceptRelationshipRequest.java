package com.zenribex.friends.api;

/**
 * An object for holding the attributes that the server expects in the body of a
 * Friends/AcceptUserRequest request
 * 
 * 
 */
public class FriendsAcceptRelationshipRequest {
	private int userID;

	public FriendsAcceptRelationshipRequest(int userIdOfPersonToAddAsAFriend) {
		userID = userIdOfPersonToAddAsAFriend;
	}
}
