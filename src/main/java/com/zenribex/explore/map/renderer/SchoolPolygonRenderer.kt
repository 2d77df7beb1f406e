/*
 * Draws the outline polygons of at most one school at a time and keeps them colored for light or
 * dark mode. addPolygons takes a State: NoPolygon removes everything. Polygon moves the current
 * set to previousPolygons, adds or reuses the given school's polygons, then removes whatever is
 * left in previousPolygons. Both arrays are keyed by school id, and one school may own several
 * polygons. Marker lookups always return null because no markers are made here.
 */
package com.zenribex.explore.map.renderer

import android.util.LongSparseArray
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.zenribex.explore.model.SelectedMarkerItem
import com.zenribex.explore.util.ExploreMapUtil
import com.zenribex.map.HsPolygon
import com.zenribex.snap.api.model.HsSchoolItem
import timber.log.Timber

/**
 * Renderer that can add or remove school polygons.
 */
class SchoolPolygonRenderer(
    private val strokeColorLight: Int,
    private val strokeColorDark: Int,
    private val fillColorLight: Int,
    private val fillColorDark: Int
) : MapRenderer<HsSchoolItem> {

    sealed class State {
        object NoPolygon : State()
        data class Polygon(val item: HsSchoolItem) : State()
    }

    private val strokeColor: Int
        get() = if (dark) strokeColorDark else strokeColorLight
    private val fillColor: Int
        get() = if (dark) fillColorDark else fillColorLight

    /**
     * Map polygons by the school id.
     */
    private val newPolygons = LongSparseArray<List<Polygon>>()
    private val previousPolygons = LongSparseArray<List<Polygon>>()

    override var selectedItem: HsSchoolItem? = null

    /**
     * Setting this recolors only the polygons in newPolygons. After any addPolygons call
     * previousPolygons is empty, so all drawn polygons are covered. Polygons built later take
     * their colors from the strokeColor and fillColor getters.
     */
    var dark: Boolean = false
        set(value) {
            field = value
            val colors = if (value) fillColorDark to strokeColorDark
            else fillColorLight to strokeColorLight
            val fillColor = colors.first
            val strokeColor = colors.second
            for (i in 0 until newPolygons.size()) {
                newPolygons.valueAt(i).forEach {
                    it.fillColor = fillColor
                    it.strokeColor = strokeColor
                }
            }
        }

    override fun findItemByMarkerId(id: String): SelectedMarkerItem? = null

    override fun markerByItemId(id: Long): Marker? = null

    /**
     * Removes every polygon from the map as well as from both arrays.
     */
    override fun clear() {
        for (i in 0 until previousPolygons.size()) {
            previousPolygons.valueAt(i).forEach { it.remove() }
        }
        previousPolygons.clear()

        for (i in 0 until newPolygons.size()) {
            newPolygons.valueAt(i).forEach { it.remove() }
        }
        newPolygons.clear()
    }

    fun addPolygons(state: State, googleMap: GoogleMap) {
        when (state) {
            is State.NoPolygon -> clear()

            is State.Polygon -> {
                // Move all new polygons to previous polygons in order to check existence against new polygons
                previousPolygons.clear()
                // Example: showing school 7 while school 3 is drawn moves school 3 here and adds
                // school 7; removePreviousPolygons then deletes school 3. Showing school 3 again
                // would instead reuse its polygons.
                for (i in 0 until newPolygons.size()) {
                    val key = newPolygons.keyAt(i)
                    val value = newPolygons.valueAt(i)
                    previousPolygons.put(key, value)
                }
                newPolygons.clear()

                addPolygon(state.item, googleMap)

                removePreviousPolygons()
            }
        }
    }

    private fun addPolygon(school: HsSchoolItem, googleMap: GoogleMap) {
        if (lookForPendingPolygon(school)) return

        // Each entry is converted separately, and entries that yield no options are dropped, so
        // three entries with one unbuildable give two polygons. The colors used are those for the
        // current dark value.
        val listOfLatLngForPolygon = school.listOfLatLngForPolygon
        // Convert a list of latLng to PolygonOptions
        val buildPolygonOptions = listOfLatLngForPolygon.mapNotNull {
            ExploreMapUtil.buildPolygonOptions(it)
        }
            .map {
                // Add the colors, which will vary for light and night modes.
                it.strokeColor(strokeColor)
                    .fillColor(fillColor)
            }
        // Now create the polygon(s)
        val polygons = buildPolygonOptions.map {
            googleMap.addPolygon(it)
        }

        // The school id must be non-null here and in lookForPendingPolygon because of the !!
        // assertions; a school with no buildable entries is stored with an empty list.
        newPolygons.put(school.getId()!!, polygons)
    }

    private fun lookForPendingPolygon(
        school: HsSchoolItem
    ): Boolean {
        // A hit means the school's polygons are already on the map. They are moved back into
        // newPolygons unchanged, so removePreviousPolygons keeps them.
        val polygon = previousPolygons.get(school.getId()!!)
        polygon?.let {
            // The polygon is already added, so we don't need it here anymore
            Timber.d("Already have polygon for: ${school.getId()}")
            previousPolygons.remove(school.getId()!!)
            newPolygons.put(school.getId()!!, it)
            return true
        }
        return false
    }

    private fun removePreviousPolygons() {
        for (i in 0 until previousPolygons.size()) {
            previousPolygons.valueAt(i).forEach { it.remove() }
        }
        previousPolygons.clear()
    }
}
