package com.zenribex.friends.api

/** Body of `/service/friends/Invite`: invites one person, by email and name, on behalf of [userID]. */
data class InviteFriendRequest(
    val userID: Int,
    val email: String?,
    val firstName: String?,
    val lastName: String?
)
