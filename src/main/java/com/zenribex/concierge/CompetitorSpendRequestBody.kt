/*
 * Gson request body with a single field, take, which defaults to 30.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

data class CompetitorSpendRequestBody(
    @SerializedName("take") val take: Int = 30,
)
