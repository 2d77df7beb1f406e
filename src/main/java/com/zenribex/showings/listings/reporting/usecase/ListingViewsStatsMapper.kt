/*
 * Turns optional listing view statistics into the state for the views graph, and always wraps it
 * in Lce.Content, even when the stats are null. It builds a map of day counts for each user type,
 * ordered so the type with more views in the past 90 days comes first. It also reads Pro Plus
 * availability from the use case's user manager and flags the graph as empty when neither type has
 * any data points.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.common.models.toDay
import com.zenribex.core.activity.Lce
import com.zenribex.showings.listings.reporting.view.ListingViewUserType
import com.zenribex.showings.listings.reporting.view.ListingViewsGraphState
import com.zenribex.user.whoviewed.model.HsEntityProfileAnalyticViewDataPoint
import com.zenribex.user.whoviewed.model.HsEntityViewListingAnalyticsStats

internal class ListingViewsStatsMapper(
    private val useCase: ShowingReportUseCase,
) : (HsEntityViewListingAnalyticsStats?) -> Lce.Content<ListingViewsGraphState> {

    override operator fun invoke(stats: HsEntityViewListingAnalyticsStats?): Lce.Content<ListingViewsGraphState> {
        // This falls back to 0 when the stats are null, and the overall 90-day count is passed to
        // the state as its duration value.
        val durationDays = stats?.viewsPast90Days ?: 0
        // The user type with more views in the past 90 days comes first
        val userViews = if (stats == null) {
            emptyMap()
        } else {
            val agentViewsPast90Days = stats.agentViewStats.viewsPast90Days ?: 0
            val consumerViewsPast90Days = stats.consumerViewStats.viewsPast90Days ?: 0
            // Ties go to Agent, so 5 agent and 5 consumer views put Agent first. The order of the
            // map is the order of insertion, so this branch alone decides which type leads.
            if (agentViewsPast90Days >= consumerViewsPast90Days) {
                mapOf(
                    ListingViewUserType.Agent to viewsByDay(stats.agentViewStats.viewData),
                    ListingViewUserType.Consumer to viewsByDay(stats.consumerViewStats.viewData)
                )
            } else {
                mapOf(
                    ListingViewUserType.Consumer to viewsByDay(stats.consumerViewStats.viewData),
                    ListingViewUserType.Agent to viewsByDay(stats.agentViewStats.viewData)
                )
            }
        }
        val removedUserTypes: Set<ListingViewUserType> = emptySet()
        val isProPlusAvailable = useCase.userManager.myUserDetails.hasProPlusAvailable()
        // This is true when the stats are null, or when both view lists are null or empty.
        val isEmptyViews = stats?.agentViewStats?.viewData.isNullOrEmpty() && stats?.consumerViewStats?.viewData.isNullOrEmpty()
        return Lce.Content(ListingViewsGraphState(durationDays, isProPlusAvailable, userViews, removedUserTypes, isEmptyViews))
    }

    /**
     * Each data point is keyed by its day, so if two points fall on the same day the later count
     * replaces the earlier one. A null list gives an empty map.
     */
    private fun viewsByDay(viewData: List<HsEntityProfileAnalyticViewDataPoint>?) =
        viewData?.associate { it.date.toDay() to it.count } ?: emptyMap()
}
