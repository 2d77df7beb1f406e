/*
 * Body for SetPrimaryAgent that names the entity by its type and id.
 */
package com.zenribex.agent.api

data class PrimaryMlsIdentityRequest(
	val entityType: Byte,
	val entityID: Int,
)
