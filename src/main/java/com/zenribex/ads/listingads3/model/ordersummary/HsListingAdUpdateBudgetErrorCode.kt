package com.zenribex.ads.listingads3.model.ordersummary

import com.google.gson.annotations.SerializedName

/**
 * Outcome codes for a budget update. Gson maps the JSON values "0" through "8" to these constants
 * by their SerializedName, so the annotation values, not the constant names or order, decide which
 * JSON value each constant matches.
 */
enum class HsListingAdUpdateBudgetErrorCode {

    @SerializedName("0")
    SUCCESS,

    @SerializedName("1")
    UNKNOWN_ERROR,

    @SerializedName("2")
    INELIGIBLE_USER,

    @SerializedName("3")
    UNAUTHENTICATED,

    @SerializedName("4")
    FAILED_PAYMENT,

    @SerializedName("5")
    SUBSCRIBE_SAVE_FAILED,

    @SerializedName("6")
    PRICE_CHANGED,

    @SerializedName("7")
    PROMOTION_NOT_FOUND,

    @SerializedName("8")
    USER_NOT_ASSOCIATED_WITH_LISTING
}
