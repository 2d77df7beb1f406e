/*
 * Holds a user ID plus skip and take values for paging through results.
 */
package com.zenribex.snap.api

data class ListSnapsByUserRequest(val userID: Int, val skip: Int, val take: Int)
