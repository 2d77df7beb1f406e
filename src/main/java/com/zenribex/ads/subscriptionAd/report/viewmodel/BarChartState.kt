/*
 * Holds bar chart data along with its label and x-axis label strings.
 */
package com.zenribex.ads.subscriptionAd.report.viewmodel

import com.github.mikephil.charting.data.BarData

data class BarChartState(
        val barData: BarData,
        val label: String,
        val xLabels: List<String>
)
