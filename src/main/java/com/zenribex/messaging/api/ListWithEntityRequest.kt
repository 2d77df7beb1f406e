/*
 * Immutable value pairing an entity ID and a Byte entity type with skip/take paging counts.
 */
package com.zenribex.messaging.api

data class ListWithEntityRequest(
        val entityID: Long,
        val entityType: Byte,
        val skip: Int,
        val take: Int
)
