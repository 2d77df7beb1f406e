/*
 * Wraps a single UUID, which Gson reads and writes under the JSON key requestId.
 */
package com.zenribex.showings.listings.reporting.backend

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class FeedbackRequest(
    @SerializedName("requestId") val requestId: UUID
)
