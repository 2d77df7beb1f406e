/*
 * Wraps the body under the JSON key reviewRequest for requestReview.
 */
package com.zenribex.backend.service

import com.google.gson.annotations.SerializedName

data class ReviewRequestRequest(
    @SerializedName("reviewRequest")
    val request: ReviewRequestBody,
)
