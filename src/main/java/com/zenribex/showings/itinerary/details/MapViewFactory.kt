/*
 * Factory that ignores the Context it is given and always returns the same MapView instance it was
 * built with.
 */
package com.zenribex.showings.itinerary.details

import android.content.Context
import com.google.android.gms.maps.MapView

private class MapViewFactory(
    private val mapView: MapView
) : (Context) -> MapView {
    override fun invoke(context: Context): MapView = mapView
}
