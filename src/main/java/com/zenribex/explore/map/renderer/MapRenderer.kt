/*
 * Defines what the map screen needs from a renderer: the selected item, lookups between items and
 * markers, optional selected and deselected icons, and clearing.
 */
package com.zenribex.explore.map.renderer

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.zenribex.explore.model.SelectedMarkerItem

interface MapRenderer<T> {
    var selectedItem: T?

    fun markerByItemId(id: Long): Marker?
    fun findItemByMarkerId(id: String): SelectedMarkerItem?
    fun getSelectedIcon(item: T): BitmapDescriptor? = null
    /**
     * The null defaults let renderers without per-item icons skip icon swapping.
     */
    fun getDeselectedIcon(item: T): BitmapDescriptor? = null
    fun clear()
}
