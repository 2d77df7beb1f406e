/*
 * Request body that names a user plus one entity by type byte and ID.
 */
package com.zenribex.agent.api

data class AgentsGetDetailsRequest(
    val userID: Int,
    val entityType: Byte,
    val entityID: Int
)
