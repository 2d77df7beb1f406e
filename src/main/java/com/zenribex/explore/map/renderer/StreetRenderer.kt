/*
 * Draws street areas on a GoogleMap as outline polylines and keeps them across updates by reusing
 * the polylines of area ids already drawn. On each Polyline state, addPolylines moves the current
 * map of id to polylines into previousPolylines, rebuilds newPolylines by reclaiming or creating
 * polylines, then removes from the map whatever was not reclaimed. The dark flag picks the stroke
 * color for new polylines and recolors the ones in newPolylines. clear removes all drawn
 * polylines.
 */
package com.zenribex.explore.map.renderer

import android.util.LongSparseArray
import androidx.core.util.forEach
import androidx.core.util.set
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.zenribex.explore.api.model.HsStreetArea
import com.zenribex.explore.model.SelectedMarkerItem
import com.zenribex.map.HsPolygon
import timber.log.Timber

class StreetRenderer(
  private val strokeWidth: Float,
  private val strokeColorLight: Int,
  private val strokeColorDark: Int
) : MapRenderer<List<HsStreetArea>> {

  sealed class State {
    data class Polyline(val items: List<HsStreetArea>) : State()

    object NoPolyline : State()
  }

  /**
   * Outside addPolylines, previousPolylines is empty, so recoloring newPolylines covers every
   * polyline on the map.
   */
  var dark: Boolean = false
    set(value) {
      field = value
      // The backing field is already assigned here, so this reads the new value.
      val color = when (dark) {
        true -> strokeColorDark
        false -> strokeColorLight
      }
      newPolylines.forEach { _: Long, value: List<Polyline> ->
        value.forEach {
          it.color = color
        }
      }
    }

  private val strokeColor: Int
    get() = when (dark) {
      true -> strokeColorDark
      false -> strokeColorLight
    }

  override fun getSelectedIcon(item: List<HsStreetArea>): BitmapDescriptor? {
    return super.getSelectedIcon(item)
  }

  override fun getDeselectedIcon(item: List<HsStreetArea>): BitmapDescriptor? {
    return super.getDeselectedIcon(item)
  }

  override var selectedItem: List<HsStreetArea>? = null

  /**
   * Keyed by street area id; one area maps to one polyline per polygon outline.
   */
  private val newPolylines = LongSparseArray<List<Polyline>>()
  private val previousPolylines = LongSparseArray<List<Polyline>>()
  override fun clear() {
    previousPolylines.forEach { _: Long, value: List<Polyline> ->
      value.forEach {
        it.remove()
      }
    }
    previousPolylines.clear()
    newPolylines.forEach { _: Long, value: List<Polyline> ->
      value.forEach {
        it.remove()
      }
    }
    newPolylines.clear()
  }

  fun addPolylines(state: State, googleMap: GoogleMap) {
    when (state) {
      State.NoPolyline -> clear()
      is State.Polyline -> {
        // After this swap, previousPolylines holds the last drawn set, and newPolylines starts
        // empty for this state.
        previousPolylines.clear()
        newPolylines.forEach { key: Long, value: List<Polyline> ->
          previousPolylines.put(key, value)
        }
        newPolylines.clear()
        // Areas still present reclaim their polylines, so only areas that are gone remain in
        // previousPolylines for removal.
        state.items.forEach { addPolyline(it, googleMap) }
        removePreviousPolylines()
      }
    }
  }

  private fun addPolyline(item: HsStreetArea, googleMap: GoogleMap) {
    if (lookForPendingPolyline(item)) {
      return
    }
    val polygons = item.polygons
    // Each HsPolygon outline becomes its own polyline: two inner lists holding 3 and 1 polygons
    // give 4 polylines.
    val polylineOptions = polygons.flatMap { polygon: List<HsPolygon> ->
      polygon.map { it.outline }.map { outline ->
          PolylineOptions()
            .color(strokeColor)
            .width(strokeWidth)
            .addAll(outline)
      }
    }
    val polylines = polylineOptions.map { googleMap.addPolyline(it) }
    newPolylines[item.id] = polylines
  }

  private fun lookForPendingPolyline(item: HsStreetArea): Boolean {
    val pendingMarker = previousPolylines[item.id]
    pendingMarker?.let {
      Timber.d("Already have a polyline for id: ${item.id}")
      previousPolylines.remove(item.id)
      // A reclaimed polyline keeps its color, which the dark setter kept current while it sat in
      // newPolylines.
      newPolylines[item.id] = pendingMarker
      return true
    }
    return false
  }

  private fun removePreviousPolylines() {
    previousPolylines.forEach { _: Long, value: List<Polyline> ->
      value.forEach {
        it.remove()
      }
    }
    previousPolylines.clear()
  }

  /**
   * Street areas draw no markers, so marker lookups always return null.
   */
  override fun findItemByMarkerId(id: String): SelectedMarkerItem? = null
  override fun markerByItemId(id: Long): Marker? = null
}
