/*
 * Holds counts of feedback requests and responses. The average interest is nullable, so it can be
 * absent when there is nothing to average.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

data class ShowingFeedbackStatisticsModel(
    @SerializedName("Requests") val requests: Int,
    @SerializedName("Responses") val responses: Int,
    @SerializedName("AverageInterest") val averageInterest: Float?
)
