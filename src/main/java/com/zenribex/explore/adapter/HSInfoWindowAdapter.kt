package com.zenribex.explore.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Info window for map markers: the marker's title in bold over its snippet, inside the map's
 * default window frame.
 */
class HSInfoWindowAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context).apply {
            text = marker.title
            setTypeface(typeface, Typeface.BOLD)
        })
        marker.snippet?.takeIf { it.isNotEmpty() }?.let { snippet ->
            addView(TextView(context).apply { text = snippet })
        }
    }
}
