/*
 * Carries a location-confirmation reply, decoding "ErrorCode" through the code enum and keeping
 * "ErrorText" as sent.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

data class HsSubscriptionConciergeConfirmLocationResult(
        @SerializedName("ErrorCode") val errorCode: HsSubscriptionConciergeConfirmLocationErrorCodeEnum,
        @SerializedName("ErrorText") val errorText: String
)
