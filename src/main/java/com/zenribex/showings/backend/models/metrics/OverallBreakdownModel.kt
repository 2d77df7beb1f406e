package com.zenribex.showings.backend.models.metrics

import com.google.gson.annotations.SerializedName

/**
 * Represents the breakdown of all metric categories for a range of days
 */
data class OverallBreakdownModel<T>(
    @SerializedName("Count")
    val count: Int,

    @SerializedName("Categories")
    val categories: List<T>,

    @SerializedName("Breakdowns")
    val breakdowns: List<CountMetric<T>>
)
