/*
 * Each constant holds its interval in months, equal to its JSON value, e.g. "12" gives YEARLY(12).
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

enum class HsSubscriptionConciergePricePointBillingIntervalEnum(val interval: Int) {
    @SerializedName("1")
    MONTHLY(1),
    @SerializedName("3")
    QUARTERLY(3),
    @SerializedName("12")
    YEARLY(12)
}
