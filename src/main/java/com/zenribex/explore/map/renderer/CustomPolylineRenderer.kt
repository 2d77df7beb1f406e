/*
 * Keeps one polyline on the map that grows by a single point per Points state and is removed on
 * Clear. Only the last LatLng of each Points list is added, so callers must push states as each
 * new point arrives; earlier points in the list are ignored.
 */
package com.zenribex.explore.map.renderer

import androidx.annotation.ColorInt

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.zenribex.explore.model.SelectedMarkerItem

import timber.log.Timber

class CustomPolylineRenderer(
    @ColorInt private val strokeColor: Int,
    private val strokeWidth: Float
) : MapRenderer<List<LatLng>> {

    private var polyline: Polyline? = null

    override var selectedItem: List<LatLng>? = null

    fun addPolyline(state: State, googleMap: GoogleMap) {

        if (state is State.Clear) clear()
        else if (state is State.Points) {
            // On the first point, the line is created with just that vertex; an empty latLngs list
            // makes last() throw.
            if (polyline == null) {
                val polylineOptions = PolylineOptions()
                    .add(state.latLngs.last())
                    .width(strokeWidth).color(strokeColor)

                polyline = googleMap.addPolyline(polylineOptions)
            } else {
                val points = polyline?.points ?: mutableListOf()

                points.add(state.latLngs.last())

                // Writing the list back through points is what updates the drawn line.
                polyline?.points = points
            }
        }

        Timber.d("Points drawn: ${polyline?.points}")
    }


    override fun clear() {
        polyline?.remove()
        // Resetting to null makes the next Points state create a new polyline instead of extending
        // the removed one.
        polyline = null
    }

    override fun findItemByMarkerId(id: String): SelectedMarkerItem? = null

    override fun markerByItemId(id: Long): Marker? = null

    sealed class State {
        object Clear : State()
        data class Points(val latLngs: List<LatLng>) : State()
    }
}
