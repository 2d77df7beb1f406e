/*
 * Holds an order's pricing breakdown, including totals, line and discount items, monthly figures,
 * credit and legal terms, as a Parcelable value that Android components can pass between each
 * other.
 */
package com.zenribex.concierge.models

import android.os.Parcelable
import com.zenribex.core.api.model.HsLegalTerms
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSummary(
    val price: Double,
    val pricePointId: Int,
    val paymentInterval: Int,
    val amountDue: Double,
    val lineItems: List<KeyValuePair>,
    val discountItems: List<KeyValuePair>?,
    val monthlyPrice: Double,
    val monthlyPriceAfterDiscount: Double,
    val credit: Double,
    val offerHeadline: String,
    val prorationText: String?,
    val legalTerms: HsLegalTerms
) : Parcelable {
    /**
     * True only when paymentInterval exceeds 1, so an interval of 1, 0 or below counts as not
     * special.
     */
    val isSpecial: Boolean
        get() = paymentInterval > 1
}
