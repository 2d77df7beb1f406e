/*
 * Draws item polygons on a GoogleMap and keeps the map's polygons matched to the latest list of
 * items. Each addPolygons call with State.Polygon moves the current polygons into
 * previousPolygons. It then reuses or builds polygons for each item and removes any previous
 * polygons that were not reused. State.NoPolygon removes everything. The dark flag picks the light
 * or dark colours for polygons that already exist and for ones built later.
 */
package com.zenribex.explore.map.renderer

import android.util.LongSparseArray
import androidx.core.util.forEach
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.zenribex.explore.api.model.HasListOfLatLngForPolygon
import com.zenribex.explore.model.SelectedMarkerItem
import com.zenribex.explore.util.ExploreMapUtil
import timber.log.Timber

/**
 * [MapRenderer] that works based on lists of [HasListOfLatLngForPolygon]
 * @see [PolygonRenderer.State]
 */
class PolygonRenderer(
    private val strokeColorLight: Int,
    private val strokeColorDark: Int,
    private val fillColorLight: Int,
    private val fillColorDark: Int,
) : MapRenderer<List<HasListOfLatLngForPolygon>> {

    /**
     * State of the map, it's used so the map's state can be
     * updated with pending polygons
     * @see [NoPolygon]
     * @see [Polygon]
     */
    sealed class State {
        /**
         * There are no polygons
         */
        object NoPolygon : State()

        /**
         * Multiple polygons
         * @param item list containing the polygons
         */
        data class Polygon(val item: List<HasListOfLatLngForPolygon>) : State()
    }

    override var selectedItem: List<HasListOfLatLngForPolygon>? = null

    /**
     * Recolours in place every polygon tracked in newPolygons. Between addPolygons calls
     * previousPolygons is always empty, so no tracked polygon keeps the old colours.
     */
    var dark: Boolean = false
        set(value) {
            field = value
            val (fill, stroke) = if (value) {
                fillColorDark to strokeColorDark
            } else {
                fillColorLight to strokeColorLight
            }
            newPolygons.forEach { _, polygons ->
                polygons.forEach { polygon ->
                    polygon.fillColor = fill
                    polygon.strokeColor = stroke
                }
            }
        }

    private val strokeColor: Int
        get() = if (dark) {
            strokeColorDark
        } else {
            strokeColorLight
        }
    private val fillColor: Int
        get() = if (dark) {
            fillColorDark
        } else {
            fillColorLight
        }

    /**
     * Maps an item id to the polygons drawn for it in the latest update. previousPolygons holds
     * the prior update's polygons only while addPolygons runs.
     */
    private val newPolygons = LongSparseArray<List<Polygon>>()
    private val previousPolygons = LongSparseArray<List<Polygon>>()

    override fun clear() {
        previousPolygons.forEach { _, polygons ->
            polygons.forEach { polygon ->
                polygon.remove()
            }
        }
        previousPolygons.clear()
        newPolygons.forEach { _, polygons ->
            polygons.forEach { polygon ->
                polygon.remove()
            }
        }
        newPolygons.clear()
    }

    /**
     * This renderer creates no markers, so both marker lookups always return null.
     */
    override fun findItemByMarkerId(id: String): SelectedMarkerItem? = null

    override fun markerByItemId(id: Long): Marker? = null

    fun addPolygons(state: State, googleMap: GoogleMap) {
        // NoPolygon is a singleton object, so an equality check is enough to detect it.
        if (state == State.NoPolygon) {
            clear()
        } else if (state is State.Polygon) {
            // For example, if the previous ids are {1, 2} and the new items have ids {2, 3}, then
            // id 2 is reused, id 3 is built and id 1 is removed from the map.
            previousPolygons.clear()
            newPolygons.forEach { key, value ->
                previousPolygons.put(key, value)
            }
            newPolygons.clear()
            state.item.forEach { item ->
                addPolygon(item, googleMap)
            }
            removePreviousPolygons()
        }
    }

    private fun addPolygon(item: HasListOfLatLngForPolygon, googleMap: GoogleMap) {
        // Reuse matches on id only and does not compare coordinates, so a changed shape under the
        // same id keeps its old polygon.
        if (lookForPendingPolygon(item)) return
        // Any coordinate list for which buildPolygonOptions returns null is dropped, so an item
        // can be stored with an empty list.
        newPolygons.put(
            item.id,
            item.listOfLatLngForPolygon
                .mapNotNull { polygon ->
                    ExploreMapUtil.buildPolygonOptions(polygon)
                }
                .map { polygonOptions ->
                    polygonOptions
                        .strokeColor(strokeColor)
                        .fillColor(fillColor)
                }
                .map {
                    googleMap.addPolygon(it)
                }
        )
    }

    private fun removePreviousPolygons() {
        previousPolygons.forEach { _, polygons ->
            polygons.forEach { polygon ->
                polygon.remove()
            }
        }
        previousPolygons.clear()
    }

    private fun lookForPendingPolygon(item: HasListOfLatLngForPolygon): Boolean {
        val polygon = previousPolygons[item.id]
        if (polygon != null) {
            Timber.d("Already have polygon for: ${item.id}")
            // Taking the entry out of previousPolygons keeps removePreviousPolygons from deleting
            // the reused polygons.
            previousPolygons.remove(item.id)
            newPolygons.put(item.id, polygon)
            return true
        }
        return false
    }
}
