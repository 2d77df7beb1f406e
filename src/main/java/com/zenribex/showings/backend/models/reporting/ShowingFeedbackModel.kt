/*
 * Bundles a paged set of feedback requests, a paged set of feedback responses and their summary
 * metrics into one Gson-mapped record.
 */
package com.zenribex.showings.backend.models.reporting

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.common.api.PagedList
import com.zenribex.backendmodels.showings.FeedbackRequestModel
import com.zenribex.backendmodels.showings.FeedbackResponseModel

/**
 * Requests and responses are two separate PagedList values, so their page contents and sizes are
 * independent of each other.
 */
data class ShowingFeedbackModel(
    @SerializedName("Requests") val requests: PagedList<FeedbackRequestModel>,
    @SerializedName("Responses") val responses: PagedList<FeedbackResponseModel>,
    @SerializedName("Metrics") val metrics: FeedbackMetricsModel
)
