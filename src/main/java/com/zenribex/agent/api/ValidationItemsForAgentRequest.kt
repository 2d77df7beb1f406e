/*
 * Paged body for GetValidationItemsForAgent that identifies the entity by type and id.
 */
package com.zenribex.agent.api

data class ValidationItemsForAgentRequest(val entityType: Byte, val entityID: Int, val skip: Int, val take: Int)
