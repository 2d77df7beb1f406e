/*
 * Pairs an entity type enum value with that entity's numeric ID.
 */
package com.zenribex.stories.api

import com.zenribex.user.UserManager

data class EntityContents(
    val entityType: UserManager.EntityTypeEnum,
    val entityId: Long
)
