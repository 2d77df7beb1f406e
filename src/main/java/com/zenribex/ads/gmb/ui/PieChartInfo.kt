/*
 * Bundles a search name, a reassignable metric type and a PieChart together.
 */
package com.zenribex.ads.gmb.ui

import com.github.mikephil.charting.charts.PieChart
import com.zenribex.ads.gmb.model.HsGmbMetricTypeEnum

data class PieChartInfo(
    val searchName: String,
    var metricTypeEnum : HsGmbMetricTypeEnum ,
    val pieChart: PieChart)
