/*
 * Holds the marker bookkeeping shared by map renderers whose items carry a markerId and
 * coordinates. newMarkers holds the markers from the current render, keyed by item markerId.
 * previousMarkers holds the markers from the last render that are waiting to be reused or removed.
 * markerIdToItem maps the map's marker id strings back to items so taps can be resolved.
 * Subclasses build markers in addPins and use lookForPendingMarker and removePreviousMarkers to
 * diff renders, while selection swaps icons through getSelectedIcon and getDeselectedIcon.
 */
package com.zenribex.explore.map.renderer

import androidx.collection.LongSparseArray
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.zenribex.explore.model.Building
import com.zenribex.explore.model.CommuteData
import com.zenribex.explore.model.SelectedMarkerItem
import com.zenribex.snap.api.model.HsPropertyAddressCluster
import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.HasLatLng
import kotlin.properties.Delegates
import timber.log.Timber

abstract class MapMarkerRenderer<T> : MapRenderer<T> where T : HasInfoForMarker,
                                                           T : HasLatLng {

    val newMarkers = LongSparseArray<Marker>()
    val previousMarkers = LongSparseArray<Marker>()
    val markerIdToItem = hashMapOf<String, T>()

    /**
     * Assigning null restyles the previously selected item as deselected. Assigning any item
     * restyles that item as selected. Both changes are silently skipped when the item has no
     * marker in newMarkers.
     */
    override var selectedItem: T? by Delegates.observable(null) { _, oldSearchItem, newSearchItem ->
        if (newSearchItem == null) oldSearchItem?.run { markUnselected(this) }
        else markSelected(newSearchItem)
    }

    /**
     * Turns a tapped marker's id into a typed selection based on the item's runtime class. Listing
     * items count only when this renderer is a ListingMarkersMapRenderer, and unknown ids give
     * null.
     */
    override fun findItemByMarkerId(id: String): SelectedMarkerItem? {
        val markerItem = markerIdToItem[id]

        return when (markerItem) {
            is HsPropertyAddressCluster -> SelectedMarkerItem.ClusterMarker(markerItem)
            is PropertyAddressItemDelegate -> if (this is ListingMarkersMapRenderer) SelectedMarkerItem.ListingMarker(markerItem) else null
            is HsSchoolItem -> SelectedMarkerItem.SchoolMarker(markerItem)
            is CommuteData -> SelectedMarkerItem.CommuteMarker(markerItem)
            is Building -> SelectedMarkerItem.BuildingMarker(markerItem)

            else -> null
        }
    }

    abstract fun addPins(items: List<T>, googleMap: GoogleMap)

    internal fun markSelected(item: T) {
        val marker = newMarkers[item.markerId] ?: return
        marker.setIcon(getSelectedIcon(item))
        // A z-index of 1 draws the selected marker above the others, which markUnselected sets
        // back to 0.
        marker.zIndex = 1f
    }

    internal fun markUnselected(item: T) {
        val marker = newMarkers[item.markerId] ?: return
        marker.setIcon(getDeselectedIcon(item))
        marker.zIndex = 0f
    }

    override fun markerByItemId(id: Long): Marker? = newMarkers[id]

    /**
     * Removes every marker, pending and current, from the map and empties all three lookups, so
     * the next addPins starts with nothing to reuse.
     */
    override fun clear() {
        previousMarkers.run {
            repeat(size()) { index ->
                val itemId = keyAt(index)
                val marker = valueAt(index)
                markerIdToItem.remove(marker.id)
                marker.remove()
            }
        }

        previousMarkers.clear()

        newMarkers.run {
            repeat(size()) { index ->
                val itemId = keyAt(index)
                val marker = valueAt(index)
                markerIdToItem.remove(marker.id)
                marker.remove()
            }
        }

        newMarkers.clear()
        markerIdToItem.clear()
    }

    /**
     * Returns true and moves the marker from previousMarkers to newMarkers when this item's
     * markerId was shown in the last render, so the caller can skip creating a duplicate.
     */
    open fun lookForPendingMarker(item: T): Boolean {
        val pendingMarker = previousMarkers[item.markerId]

        if (pendingMarker != null) {
            Timber.d("Already have marker for: ${item.markerId}")
            previousMarkers.remove(item.markerId)
            newMarkers.put(item.markerId, pendingMarker)

            return true
        }

        return false
    }

    /**
     * Whatever is still in previousMarkers after an addPins pass belongs to items that are no
     * longer present. Those markers leave the map and the tap lookup here.
     */
    fun removePreviousMarkers() {
        previousMarkers.run {
            repeat(size()) { index ->
                val itemId = keyAt(index)
                val marker = valueAt(index)
                markerIdToItem.remove(marker.id)
                marker.remove()
            }
        }

        previousMarkers.clear()
    }
}
