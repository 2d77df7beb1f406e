/*
 * Holds an order summary line for a promotion: the shared name, details and status, plus the
 * promotion type and its price. Gson reads it from capitalized JSON keys, and @Parcelize generates
 * its Parcelable code.
 */
package com.zenribex.ads.listingads3.model.ordersummary

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.HsListingAdPromotionType
import kotlinx.parcelize.Parcelize

@Parcelize
data class HsListingAdOrderSummaryPromotionLineItem(
    @SerializedName("Name")
    override val name: String,
    @SerializedName("Details")
    override val details: List<String>,
    @SerializedName("Status")
    override val status: Int,
    @SerializedName("PromotionType")
    val promotionType: HsListingAdPromotionType,
    @SerializedName("Price")
    val price: Double
) : HsListingAdOrderSummaryLineItemBase()
