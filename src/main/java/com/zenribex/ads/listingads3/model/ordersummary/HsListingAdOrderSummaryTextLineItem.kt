/*
 * Holds a plain text order summary line with the shared name, details and status plus a price.
 * Gson reads it from capitalized JSON keys, and @Parcelize generates its Parcelable code.
 */
package com.zenribex.ads.listingads3.model.ordersummary

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HsListingAdOrderSummaryTextLineItem(
    @SerializedName("Name")
    override val name: String,
    @SerializedName("Details")
    override val details: List<String>,
    @SerializedName("Status")
    override val status: Int,
    @SerializedName("Price")
    val price: Double
) : HsListingAdOrderSummaryLineItemBase()
