/*
 * Pairs pie chart data with the label shown for that chart.
 */
package com.zenribex.ads.subscriptionAd.report.viewmodel

import com.github.mikephil.charting.data.PieData

data class PieChartState(
        val pieData: PieData,
        val chartLabel: String
)
