/*
 * Gson payload pairing promo parameters with an associated entity; the SerializedName keys fix the
 * JSON names regardless of property names.
 */
package com.zenribex.concierge.tracking

import com.google.gson.annotations.SerializedName
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.user.UserManager

data class DetailEventData(
    @SerializedName("promo") val promo: HsPromoParameters,
    @SerializedName("AssociatedEntityID") val associatedEntityId: Int,
    @SerializedName("AssociatedEntityType") val associatedEntityTypeEnum: UserManager.EntityTypeEnum,
)
