/*
 * Resolves entity identity, letting a positive user id take precedence over the entity item.
 */
package com.zenribex.profile.frontend.models.delegates

import com.zenribex.profile.frontend.models.EntityItem
import com.zenribex.user.UserManager

data class EntityDelegateImpl(private val entityItem: EntityItem, private val userId: Int?) : EntityDelegate {
    /**
     * A null or non-positive userId falls back to the entity item. For example, userId 42 yields
     * the USER type and id 42.
     */
    override val entityType: Byte? = when {
        userId != null && userId > 0 -> UserManager.EntityTypeEnum.USER.byte
        else -> entityItem.entityType
    }
    override val entityId: Long? = when {
        userId != null && userId > 0 -> userId.toLong()
        else -> entityItem.entityId
    }
    override val entityGuid: String = entityItem.entityGuid.orEmpty()
}
