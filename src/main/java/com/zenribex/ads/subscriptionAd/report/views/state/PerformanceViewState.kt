/*
 * Holds the three performance totals as preformatted display strings.
 */
package com.zenribex.ads.subscriptionAd.report.views.state

data class PerformanceViewState(
    val totalAdViews: String,
    val totalVideoViews: String,
    val totalLeads: String
)
