/*
 * Describes one priced subscription offer as Gson decodes it, pairing its price group and status
 * enums with prices, a payment interval, display text and lead figures.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

data class HsSubscriptionConciergeOrderOption(
        @SerializedName("ID") val id: Int,
        @SerializedName("ConciergePriceGroup") val conciergePriceGroup: HsSubscriptionConciergePriceGroupEnum,
        @SerializedName("Status") val status: HsSubscriptionConciergePricePointStatusEnum,
        @SerializedName("OriginalPrice")val originalPrice: Double,
        @SerializedName("FinalPrice")val finalPrice: Double,
        @SerializedName("PaymentInterval")val paymentInterval: Int,
        @SerializedName("OfferHeadline") val offerHeadline: String,
        @SerializedName("OfferSummary") val offerSummary: String,
        @SerializedName("OfferDescription") val offerDescription: String,
        @SerializedName("QualifiedLeads") val qualifiedLeads: Double,
        @SerializedName("TotalLeads")val totalLeads: Double
)
