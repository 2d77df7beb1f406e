/*
 * Paging body where skip and take choose a window and userID defaults to zero.
 */
package com.zenribex.user.api

data class UsersListRequest(
    val skip: Int,
    val take: Int,
    val userID: Int = 0)
