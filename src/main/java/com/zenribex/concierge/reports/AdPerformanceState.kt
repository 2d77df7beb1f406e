/*
 * Models each row of the ad performance report as a sealed set of states, each holding its own
 * data and an integer view type. The default view types, 0 to 5, match the type values in
 * AdPerformanceViewType, which turns them back into row kinds.
 */
package com.zenribex.concierge.reports

import com.zenribex.concierge.models.HsSubscriptionConciergeMetric
import com.zenribex.concierge.models.HsSubscriptionConciergeMetricTimePeriodEnum

sealed class AdPerformanceState {
    abstract val viewType: Int

    /**
     * Defaults to the thirty-day period and offers every period's description as a filter option.
     */
    data class SpinnerView(
        val selectedDescription:String? = HsSubscriptionConciergeMetricTimePeriodEnum.ThirtyDays.description,
        val filtersList:List<String> = HsSubscriptionConciergeMetricTimePeriodEnum.values().map { it.description },
        override val viewType:Int = 0
    ):AdPerformanceState()
    data class PerformanceOverview(
        val metrics:List<HsSubscriptionConciergeMetric>,
        val currentTabPosition:Int = 0,
        override val viewType:Int = 1
    ):AdPerformanceState()
    /**
     * The counts are nullable, so any funnel stage can be missing.
     */
    data class EngagementFunnel(
        val totalViews:Int?,
        val totalClicks:Int?,
        val totalLeads:Int?,
        val hotLeads:Int?,
        override val viewType: Int = 2
    ):AdPerformanceState()
    data class ActivityByDevice(
        val activityByDeviceMetrics:List<HsSubscriptionConciergeMetric>,
        override val viewType: Int = 3
    ):AdPerformanceState()
    data class ActivityByGender(
        val activityByGender:List<HsSubscriptionConciergeMetric>,
        override val viewType: Int = 4
    ):AdPerformanceState()
    data class ActivityByAge(
        val activityByAge:List<HsSubscriptionConciergeMetric>,
        override val viewType: Int = 5
    ):AdPerformanceState()

}
