/*
 * Defines the analytics payload for Likelihood to Sell events, where the Gson SerializedName keys
 * fix the JSON field names that are sent.
 */
package com.zenribex.likelihoodtosell.frontendapi

import com.google.gson.annotations.SerializedName
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.user.UserManager

/**
 * The visibility and listing-agent flags may be null, and the promo parameters go under the key
 * promo.
 */
data class LikelihoodToSellEvent(
    @SerializedName("HasProPlus")
    val hasProPlus: Boolean,
    @SerializedName("IsVisible")
    val isVisible: Boolean?,
    @SerializedName("IsListingAgent")
    val isListingAgent: Boolean?,
    @SerializedName("UseCaseEntityType")
    val useCaseEntityType: UserManager.EntityTypeEnum,
    @SerializedName("UseCaseEntityID")
    val useCaseEntityId: Long,
    @SerializedName("promo")
    val promoParameters: HsPromoParameters
)
