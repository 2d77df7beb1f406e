/*
 * Bundles view counts, weekly change, display flags and texts, and optional raw profile or listing
 * stats into one immutable value.
 */
package com.zenribex.user.whoviewed.viewmodel

import com.zenribex.user.whoviewed.model.HsEntityViewAnalyticsStats
import com.zenribex.user.whoviewed.model.HsEntityViewListingAnalyticsStats

/**
 * showPercentChange defaults to whether weeklyChange is non-null, unless a value is passed
 * explicitly.
 */
data class AnalyticsStats(
    val viewsPast90Days: Int?,
    val weeklyChange: Int?,
    val showBoostYourViews: Boolean,
    val profileViewsText: String,
    val showEmptyPerformance: Boolean,
    val showPercentChange: Boolean = weeklyChange != null,
    val percentChangeText: String,
    val showUnlockButton: Boolean,
    val listingStats: HsEntityViewListingAnalyticsStats? = null,
    val profileStats: HsEntityViewAnalyticsStats? = null,
    val showUpsell: Boolean
)
