/*
 * Models the performance line chart as either empty or holding line data, with both cases carrying
 * a chart label.
 */
package com.zenribex.ads.subscriptionAd.report.viewmodel

import com.github.mikephil.charting.data.LineData

sealed class PerformanceChartState {

    data class Empty(val chartLabel: String) : PerformanceChartState()

    data class Data(
            val lineData : LineData,
            val chartLabel: String
    ) : PerformanceChartState()
}
