/*
 * Describes the property or listing an agent is acting on, as a sealed type with two fixed shapes.
 * The property form is always off-market, never for sale and never updatable.
 */
package com.zenribex.snap.api

import com.zenribex.user.UserManager

sealed class AgentActionInfo(
    val entityId: Long,
    val price: Long?,
    val canUpdateListing: Boolean,
    val entityType: UserManager.EntityTypeEnum,
    val isOffMarket: Boolean,
    val isActiveForSale: Boolean
) {

    class PropertyAgentActionInfo(
        entityId: Long,
        price: Long?
    ) : AgentActionInfo(entityId, price,
        canUpdateListing = false,
        entityType = UserManager.EntityTypeEnum.PROPERTY,
        isOffMarket = true,
        isActiveForSale = false)

    /**
     * Never off-market; the caller supplies the update and for-sale flags, plus isSameMls, which
     * only this form has.
     */
    class ListingAgentActionInfo(
        entityId: Long,
        price: Long?,
        canUpdateListing: Boolean,
        val isSameMls: Boolean,
        isActiveForSale: Boolean
    ) : AgentActionInfo(entityId, price, canUpdateListing,
        entityType = UserManager.EntityTypeEnum.LISTING,
        isOffMarket = false,
        isActiveForSale = isActiveForSale)
}
