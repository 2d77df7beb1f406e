/*
 * Pairs a billing interval with its total price, read from the JSON keys BillingInterval and
 * Total, and is parcelable for passing between Android components.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HsSubscriptionProPlusIntervalPrice(
    @SerializedName("BillingInterval")
    val billingInterval: HsSubscriptionProPlusBillingInterval,
    @SerializedName("Total")
    val total: Double
) : Parcelable
