package com.zenribex.showings.backend.models.metrics

import com.google.gson.annotations.SerializedName

/**
 * Represents a measurement against a category (e.g. appointments taken by user) along with its
 * corresponding count
 */
data class CountMetric<T>(
    @SerializedName("Category")
    val category: T,

    @SerializedName("Count")
    val count: Int
)
