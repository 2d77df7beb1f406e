/*
 * Maps a chart axis position to a label from the given list.
 */
package com.zenribex.ads.listingads3.views

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

data class LabelValueFormatter(
    private val labels: List<String>
): IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // Truncates toward zero, so 2.7 reads labels[2].
        return labels[value.toInt()]
    }
}
