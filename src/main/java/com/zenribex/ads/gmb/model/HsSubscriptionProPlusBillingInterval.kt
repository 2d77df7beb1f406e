/*
 * Billing period, read by Gson from the strings "1" and "2".
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

public enum class HsSubscriptionProPlusBillingInterval {
    @SerializedName("1")
    Yearly,

    @SerializedName("2")
    Monthly,
}
