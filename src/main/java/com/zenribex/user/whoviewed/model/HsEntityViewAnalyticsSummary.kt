package com.zenribex.user.whoviewed.model

import com.google.gson.annotations.SerializedName

/**
 * Aggregate stats of viewing: total views in the past 90 days and the photos of the last viewers
 */
data class HsEntityViewAnalyticsSummary(
    @SerializedName("ViewsPast90Days")
    val viewsPast90Days: Int,
    @SerializedName("LastViewerPhotos")
    val lastViewerPhotos: List<String>
)
