/*
 * Request body carrying a single integer user ID for deleting a friend.
 */
package com.zenribex.friends.api

data class FriendsDeleteRequest(val userID: Int)
