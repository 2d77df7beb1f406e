package com.zenribex.showings.backend.models.metrics

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.DayModel

/**
 * Represents a measured, rolled up value (e.g. average opentimes) for a collection of times on a single day
 */
data class DayRollupModel<T>(
    @SerializedName("Date")
    val date: DayModel,

    @SerializedName("Value")
    val value: T,

    @SerializedName("Count")
    val count: Int
)
