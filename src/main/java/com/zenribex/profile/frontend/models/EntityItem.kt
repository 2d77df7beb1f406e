/*
 * Identifies an entity by optional type, numeric id and guid.
 */
package com.zenribex.profile.frontend.models

data class EntityItem(
    val entityType: Byte?,
    val entityId: Long?,
    val entityGuid: String?)
