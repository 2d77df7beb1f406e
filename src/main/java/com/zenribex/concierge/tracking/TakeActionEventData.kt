/*
 * Holds promo parameters with an associated entity ID and type; the type defaults to LEAD, and the
 * entity keys here begin lowercase.
 */
package com.zenribex.concierge.tracking

import com.google.gson.annotations.SerializedName
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.user.UserManager

data class TakeActionEventData(
    @SerializedName("promo") val promo: HsPromoParameters,
    @SerializedName("associatedEntityID") val entityId: Int,
    @SerializedName("associatedEntityType") val entityType: UserManager.EntityTypeEnum = UserManager.EntityTypeEnum.LEAD
)
