/*
 * Pairs each line-chart series label with a hex color string, one subclass per series, so a chart
 * can look up a series name and its color from the same object.
 */
package com.zenribex.concierge.reports

/**
 * Every value comes from constructor defaults, so instances built without arguments compare equal
 * under data-class equality.
 */
sealed class ConciergeLineChartColor {
    data class DarkColor (
        val totalLeads: String = "Total Leads",
        val hexColor: String = "#1F242F"
    ) : ConciergeLineChartColor()

    data class MediumColor (
        val totalViews: String = "Total Views",
        val hexColor: String = "#6B758A"
    ) : ConciergeLineChartColor()

    data class LightColor (
        val totalClicks: String = "Total Clicks",
        val hexColor: String = "#B4BCCD"
    ) : ConciergeLineChartColor()

    data class HotLeadColor (
        val hotLeads: String = "Hot Leads",
        val hexColor: String = "#21CB7C"
    ) : ConciergeLineChartColor()
}
