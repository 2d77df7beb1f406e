/*
 * Request body for listing activity: the entity, a role, a status code, a result count and a day
 * window.
 */
package com.zenribex.agent.api

data class AgentsGetListingActivityRequest(
    val userID: Int,
    val entityType: Byte,
    val entityID: Int,
    val role: Byte,
    val sListingStatus: Int,
    val count: Int,
    val daysAgo: Int
)
