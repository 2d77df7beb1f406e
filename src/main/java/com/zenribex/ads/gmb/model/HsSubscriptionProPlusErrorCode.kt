/*
 * Maps subscription result codes, sent in JSON as "0" to "7", onto constants that each carry a
 * user-facing message in text.
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

/**
 * Gson picks the constant by its SerializedName value, not by the constant's name, and text plays
 * no part in that mapping.
 */
enum class HsSubscriptionProPlusErrorCode(val text: String) {
    @SerializedName("0") SUCCESS("Success"),
    @SerializedName("1") UNKNOWN_ERROR("Unspecified error"),
    @SerializedName("2") UNAUTHORIZED("Unauthorized"),
    @SerializedName("3") INELIGIBLE("Ineligible, please contact Brightlot support"),
    @SerializedName("4") INVALID_PARAMETERS("Invalid settings, please contact Brightlot support"),
    @SerializedName("5") FAILED_PAYMENT("Payment failed, please try again"),
    @SerializedName("6") ALREADY_EXISTS("Your Google profile already exists"),
    @SerializedName("7") PRICE_MISMATCH("Price mismatch")
}
