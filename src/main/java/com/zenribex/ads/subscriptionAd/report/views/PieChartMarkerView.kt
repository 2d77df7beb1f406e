/*
 * Shows a chart marker with the touched entry's share of totalCount as a whole percentage,
 * optionally prefixed by the slice label. The marker sits centered above the touched point.
 */
package com.zenribex.ads.subscriptionAd.report.views

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.zenribex.R

class PieChartMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    // should show entry name
    var shouldShowEntryName = false
    /**
     * This is the denominator for the percentage. While it is zero or negative, refreshContent
     * returns before setting text or calling the base refresh.
     */
    var totalCount = 0
    // reference to pie chart data
    var data: PieData? = null
    /**
     * The offset is computed once, on the first getOffset call, from the view's width and height
     * at that time, and then reused.
     */
    var mOffset: MPPointF? = null
    private var value: TextView? = null

    /**
     * sets the marker's content to a selected pie chart entry
     */
    override fun refreshContent(entry: Entry, highlight: Highlight) {
        if (value == null) value = findViewById(R.id.value)

        if (totalCount <= 0) return
        val entryValue: String = when {
            entry.y >= totalCount -> {
                "100%"
            }
            entry.y <= 0 -> {
                "0%"
            }
            else -> {
                // Rounds to the nearest whole percent, so 3 of 7 gives 42.86, which shows as 43%.
                val percentageValue = Math.rint((entry.y / totalCount * 100f).toDouble()).toFloat().toInt()
                when (percentageValue) {
                    // Shares strictly between the bounds that round to an extreme are shown as <1%
                    // or >99%, never as exact 0% or 100%. For example, 1 of 250 gives 0.4, which
                    // shows as <1%.
                    0 -> "<1%"
                    100 -> ">99%"
                    else -> "$percentageValue%"
                }
            }
        }
        // When shouldShowEntryName is true, the entry must be a PieEntry, or this cast throws.
        value?.text = if (shouldShowEntryName) "${(entry as PieEntry).label}: $entryValue" else entryValue
        super.refreshContent(entry, highlight)
    }

    override fun getOffset(): MPPointF {
        if (mOffset == null) {
            // center the marker horizontally and place it above the point
            mOffset = MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
        }
        return mOffset!!
    }
}
