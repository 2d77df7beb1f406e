/*
 * Analytics event payload that pairs promo parameters with the entity the event concerns. Gson
 * writes each field under its annotated serialized name.
 */
package com.zenribex.concierge.leadqualification.frontendapi

import com.google.gson.annotations.SerializedName
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.user.UserManager

/**
 * The entityType defaults to LEAD, so callers that pass only an id tag the event as being about a
 * lead.
 */
data class EventData(

        @SerializedName("promo")
        val promo: HsPromoParameters,

        @SerializedName("associatedEntityID")
        val entityId: Int,

        @SerializedName("associatedEntityType")
        val entityType: UserManager.EntityTypeEnum = UserManager.EntityTypeEnum.LEAD  // Conversation History is relative to a lead
)
