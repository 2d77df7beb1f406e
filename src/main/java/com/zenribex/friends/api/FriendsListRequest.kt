/*
 * Pages one user's friend list, filtered by an integer relation state.
 */
package com.zenribex.friends.api

data class FriendsListRequest(
    val skip: Int,
    val take: Int,
    val userID: Int,
    val relationStateFilter: Int
)
