package com.zenribex.showings.backend.models.metrics

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.DayModel

/**
 * Represents the breakdown of a type of metric on a single day
 */
data class DayBreakdownModel<T>(
    @SerializedName("Day")
    val day: DayModel,

    @SerializedName("Breakdowns")
    val breakdowns: List<CountMetric<T>>
)
