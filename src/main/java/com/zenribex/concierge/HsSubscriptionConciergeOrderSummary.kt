/*
 * Holds the order summary for a concierge subscription as Gson reads it from JSON, with each
 * property bound to its PascalCase key through @SerializedName.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName
import com.zenribex.core.api.model.HsKeyValueEnhanced
import com.zenribex.core.api.model.HsLegalTerms

/**
 * Only discountItems and prorationText are declared nullable, so callers must handle null for just
 * those two; amounts are Double, while pricePointId and paymentInterval are Int.
 */
data class HsSubscriptionConciergeOrderSummary(
    @SerializedName("AmountDue")
    val amountDue: Double,
    @SerializedName("PricePointID")
    val pricePointId: Int,
    @SerializedName("Price")
    val price: Double,
    @SerializedName("MonthlyPrice")
    val monthlyPrice: Double,
    @SerializedName("PaymentInterval")
    val paymentInterval: Int,
    @SerializedName("MonthlyPriceAfterDiscount")
    val monthlyPriceAfterDiscount: Double,
    @SerializedName("Credit")
    val credit: Double,
    @SerializedName("LineItems")
    val lineItems: List<HsKeyValueEnhanced>,
    @SerializedName("DiscountItems")
    val discountItems: List<HsKeyValueEnhanced>?,
    @SerializedName("OfferHeadline")
    val offerHeadline: String,
    @SerializedName("ProrationText")
    val prorationText: String?,
    @SerializedName("LegalTerms")
    val legalTerms: HsLegalTerms
)
