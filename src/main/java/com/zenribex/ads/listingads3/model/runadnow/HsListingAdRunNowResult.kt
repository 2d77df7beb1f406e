/*
 * Holds the decoded reply of a run-now call as read by Gson: ErrorCode arrives as a numeric string
 * that is mapped to an enum constant, and ErrorText carries the accompanying message.
 */
package com.zenribex.ads.listingads3.model.runadnow

import com.google.gson.annotations.SerializedName

data class HsListingAdRunNowResult(
        @SerializedName("ErrorCode") val errorCode: ErrorCode,
        @SerializedName("ErrorText") val errorText: String
) {
    enum class ErrorCode {
        @SerializedName("0")
        Success,
        @SerializedName("1")
        Unknown,
        @SerializedName("2")
        Unavailable,
        @SerializedName("3")
        NotFound,
        @SerializedName("4")
        PermissionDenied,
        @SerializedName("5")
        AlreadyRunning,
        @SerializedName("6")
        Skipped
    }

    /**
     * True only for the code "0".
     */
    val isSuccess: Boolean
        get() = errorCode == ErrorCode.Success
}
