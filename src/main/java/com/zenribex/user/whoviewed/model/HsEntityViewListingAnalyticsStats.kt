package com.zenribex.user.whoviewed.model

import com.google.gson.annotations.SerializedName

/**
 * Indicates listing views stats separated by agents and consumers
 */
data class HsEntityViewListingAnalyticsStats(
        @SerializedName("TotalViewsPast90Days")
        val viewsPast90Days: Int?,
        @SerializedName("TotalWeeklyChange")
        val weeklyChange: Int?,
        @SerializedName("AgentViewStats")
        val agentViewStats: HsEntityViewAnalyticsStats,
        @SerializedName("ConsumerViewStats")
        val consumerViewStats: HsEntityViewAnalyticsStats
)
