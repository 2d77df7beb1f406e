/*
 * Names the outcome codes of a subscription create reply; Gson picks the constant whose
 * @SerializedName, "0" to "6", equals the value.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

enum class HsSubscriptionConciergeCreateErrorEnum {
    @SerializedName("0") SUCCESS,
    @SerializedName("1") UNKNOWN_ERROR,
    @SerializedName("2") NOT_FOUND,
    @SerializedName("3") UNAUTHORIZED,
    @SerializedName("4") ALREADY_EXISTS,
    @SerializedName("5") FAILED_PAYMENT,
    @SerializedName("6") INVALID_PARAMETERS
}
