/*
 * Holds a Gson-parsed summary for one time period: view, click and lead counts, the period and
 * metric type decoded from their serialized codes, and the list of individual metrics.
 */
package com.zenribex.concierge.models

import com.google.gson.annotations.SerializedName

data class HsSubscriptionConciergeMetricPeriod(
    @SerializedName("TotalViews") val totalViews: Int,
    @SerializedName("TotalClicks") val totalClicks: Int,
    @SerializedName("TotalLeads") val totalLeads: Int,
    @SerializedName("QualifiedLeads") val qualifiedLeads: Int,
    @SerializedName("TimePeriod") val timePeriodEnum: HsSubscriptionConciergeMetricTimePeriodEnum,
    @SerializedName("MetricType") val metricTypeEnum: HsSubscriptionConciergeMetricTypeEnum,
    @SerializedName("Metrics") val metrics: List<HsSubscriptionConciergeMetric>
)
