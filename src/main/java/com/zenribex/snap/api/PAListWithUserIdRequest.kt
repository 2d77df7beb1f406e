/*
 * Holds a user ID with skip and take counts, passed on without range checks.
 */
package com.zenribex.snap.api

data class PAListWithUserIdRequest(
    val userID: Int,
    val skip: Int,
    val take: Int
)
