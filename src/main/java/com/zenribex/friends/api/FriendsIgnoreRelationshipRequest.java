package com.zenribex.friends.api;

/**
 * An object for holding the attributes the server expects in the body of a
 * Friends/IgnoreRelationRequest request
 * 
 * 
 */
public class FriendsIgnoreRelationshipRequest {
	// the server expects this information
	private int userID;

	public FriendsIgnoreRelationshipRequest(int userIdOfPersonToAddAsAFriend) {
		userID = userIdOfPersonToAddAsAFriend;
	}
}
