/*
 * Outcome of requestReview, as an error code and its message text.
 */
package com.zenribex.backend.service

import com.google.gson.annotations.SerializedName

data class RequestReviewResult(
    @SerializedName("ErrorCode")
    val errorCode: HsReviewRequestErrorEnum,
    @SerializedName("ErrorText")
    val errorText: String
)
