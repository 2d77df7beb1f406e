/*
 * Describes the two performance chart tabs, each with its tab name and the labels of its two
 * series. tabName is abstract so callers can read it from either tab without checking the
 * subclass.
 */
package com.zenribex.concierge.reports

sealed class PerformanceChart {
    abstract val tabName: String

    data class ExposureTab(
        override val tabName: String = "Exposure",
        val totalViews: String = "Total Views",
        val totalClicks: String = "Total Clicks"
    ): PerformanceChart()

    data class LeadsTab(
        override val tabName: String = "Leads",
        val totalLeads: String = "Total Leads",
        val hotLeads: String = "Hot Leads"
    ): PerformanceChart()
}
