/*
 * Maps the numeric string codes of a location-confirmation reply onto named outcomes, with "0"
 * meaning SUCCESS.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

enum class HsSubscriptionConciergeConfirmLocationErrorCodeEnum {
    @SerializedName("0") SUCCESS,
    @SerializedName("1")  UNKNOWN_ERROR,
    @SerializedName("2") NOT_FOUND,
    @SerializedName("3") UNAUTHORIZED,
    @SerializedName("4") NO_PRO_PLUS
}
