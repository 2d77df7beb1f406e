/*
 * Request body pairing a source and a target, each a user ID, an entity type byte and an entity
 * ID, plus skip and take counts.
 */
package com.zenribex.snap.api

data class CommonByAgentsRequest(
        val sourceUserID: Int,
        val sourceEntityType: Byte,
        val sourceEntityID: Int,
        val targetUserID: Int,
        val targetEntityType: Byte,
        val targetEntityID: Int,
        val skip: Int,
        val take: Int
)
