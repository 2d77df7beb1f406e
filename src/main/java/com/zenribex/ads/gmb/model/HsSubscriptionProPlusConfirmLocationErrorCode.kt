/*
 * Maps the result codes of a location confirmation reply, sent in JSON as "0" to "2", onto named
 * outcomes.
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

enum class HsSubscriptionProPlusConfirmLocationErrorCode {
    @SerializedName("0") SUCCESS,
    @SerializedName("1") UNKNOWN_ERROR,
    @SerializedName("2") INVALID_EMAIL
}
