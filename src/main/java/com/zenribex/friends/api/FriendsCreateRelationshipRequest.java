package com.zenribex.friends.api;

/**
 * An object for holding the attributes the server expects in the body of a
 * HSHttpTask.FRIENDS_CREATE_RELATION request
 */
public class FriendsCreateRelationshipRequest {
	// the server expects this information
    private final int userID;
    private final int userRelationType;

    public FriendsCreateRelationshipRequest(int userIdOfPersonToAddAsAFriend, int relationshipType) {
        userID = userIdOfPersonToAddAsAFriend;
        userRelationType = relationshipType;
    }

}
