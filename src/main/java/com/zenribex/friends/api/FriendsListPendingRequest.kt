/*
 * Paging window for pending friends; fromRequests defaults to false.
 */
package com.zenribex.friends.api

data class FriendsListPendingRequest(
    val skip: Int,
    val take: Int,
    val fromRequests: Boolean = false
)
