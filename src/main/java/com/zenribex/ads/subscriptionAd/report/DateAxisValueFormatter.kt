/*
 * Formats chart axis values as epoch milliseconds in "MMM dd" form with US month names, using the
 * device's default time zone.
 */
package com.zenribex.ads.subscriptionAd.report

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateAxisValueFormatter : IAxisValueFormatter {
    private val dateFormatter = SimpleDateFormat("MMM dd", Locale.US)
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return dateFormatter.format(Date(value.toLong()))
    }
}
