/*
 * Holds an order summary line for a platform: the shared name, details and status, plus the
 * platform type and its price. Gson reads it from capitalized JSON keys, and @Parcelize generates
 * its Parcelable code.
 */
package com.zenribex.ads.listingads3.model.ordersummary

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class HsListingAdOrderSummaryPlatformLineItem(
    @SerializedName("Name")
    override val name: String,
    @SerializedName("Details")
    override val details: List<String>,
    @SerializedName("Status")
    override val status: Int,
    @SerializedName("PlatformType")
    val platformType: HsListingAdPlatformTypeEnum,
    @SerializedName("Price")
    val price: Double
) : HsListingAdOrderSummaryLineItemBase()
