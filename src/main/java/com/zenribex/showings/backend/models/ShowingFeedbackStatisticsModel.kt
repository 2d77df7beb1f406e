/*
 * Holds feedback request and response counts; averageInterest is nullable, so it can be absent.
 */
package com.zenribex.showings.backend.models

import com.google.gson.annotations.SerializedName

data class ShowingFeedbackStatisticsModel(
    @SerializedName("Requests")
    val requests: Int,
    @SerializedName("Responses")
    val responses: Int,
    @SerializedName("AverageInterest")
    val averageInterest: Float?,
)
