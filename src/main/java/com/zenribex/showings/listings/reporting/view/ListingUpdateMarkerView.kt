/*
 * Chart marker that, when an entry is highlighted, looks up the listing update for that entry's
 * day and shows its title, drawn centered just above the point.
 */
package com.zenribex.showings.listings.reporting.view

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.zenribex.R
import com.zenribex.common.models.Day
import com.zenribex.core.toPx
import com.zenribex.showings.listings.reporting.models.ListingUpdateType

class ListingUpdateMarkerView(
    context: Context
) : MarkerView(context, R.layout.listing_update_marker_view) {

    // Key should be of type Day.
    var updates: Map<Day, ListingUpdateType> = emptyMap()

    /**
     * The text changes only when the entry data is a Day that has an update in the map; otherwise
     * the text view keeps what it showed before.
     */
    override fun refreshContent(entry: Entry, highlight: Highlight) {
        val data = entry.data
        val day = if (data is Day) data else null

        day?.let {
            val update = updates[day]
            update?.let {
                val textView =
                    rootView.findViewById<TextView>(R.id.listing_update_marker_text)
                textView.text = context.getString(update.titleRes)
            }
        }
        super.refreshContent(entry, highlight)
    }

    /**
     * Centers the marker over the point and raises it by its height plus a gap of 5 converted by
     * toPx; a marker 100 wide and 40 high gets x -50 and y -40 minus that gap.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(
            -width.toFloat() / 2,
            -height.toFloat() - 5.toPx
        )
    }
}
