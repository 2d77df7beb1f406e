/*
 * Paged request body for listing agents by MLS id and user.
 */
package com.zenribex.agent.api

data class MLSSListByMLSAndUserRequest(
	val mlsID: Int,
	val userID: Long,
	val skip: Int,
	val take: Int,
)
