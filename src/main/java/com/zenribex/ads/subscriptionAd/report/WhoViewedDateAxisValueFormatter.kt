/*
 * Formats chart values as epoch milliseconds in "MMM dd" with US month names, fixed to GMT. A
 * timestamp at midnight UTC therefore keeps its own day's label even on devices west of GMT.
 */
package com.zenribex.ads.subscriptionAd.report

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class WhoViewedDateAxisValueFormatter : IAxisValueFormatter {
    private val dateFormatter = SimpleDateFormat("MMM dd", Locale.US).apply {
        // Labels are formatted in GMT rather than the device time zone.
        timeZone = TimeZone.getTimeZone("GMT")
    }

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return dateFormatter.format(Date(value.toLong()))
    }
}
