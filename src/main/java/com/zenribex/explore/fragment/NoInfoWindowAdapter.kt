/*
 * Returns null from both info window hooks, so the map falls back to its default info window for
 * every marker.
 */
package com.zenribex.explore.fragment

import android.view.View

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class NoInfoWindowAdapter : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View? = null
}
