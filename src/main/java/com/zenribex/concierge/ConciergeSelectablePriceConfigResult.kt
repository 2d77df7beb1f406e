/*
 * Gson-mapped response that wraps a config payload together with an error code and error text.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

data class ConciergeSelectablePriceConfigResult(
    @SerializedName("Data") val data: HsSubscriptionConciergeConfigResult,
    @SerializedName("ErrorCode") val errorCode: Int,
    @SerializedName("ErrorText") val errorText: String
) {
    /**
     * True only when errorCode is 0; errorText plays no part.
     */
    val success: Boolean
        get() = errorCode == 0
}
