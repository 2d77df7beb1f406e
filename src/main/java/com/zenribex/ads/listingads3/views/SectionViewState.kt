/*
 * A named section holding an ordered list of pie chart states.
 */
package com.zenribex.ads.listingads3.views

data class SectionViewState(val name: String, val pieCharts: List<AnalyticsPieChartState>)
