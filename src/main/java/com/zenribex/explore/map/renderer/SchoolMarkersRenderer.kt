/*
 * Places one Google Maps marker per school and keeps the markers in step with each new item list.
 * addPins first files the current markers as previous markers. It then runs each item through
 * addPinFor and finally calls removePreviousMarkers. addPinFor either lets lookForPendingMarker
 * handle an item, or it creates a marker and records it in newMarkers by the school's markerId and
 * in markerIdToItem by the map marker's id. Both pin icons are rendered once from drawables and
 * shared by all markers.
 */
package com.zenribex.explore.map.renderer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.HsSchoolItem

class SchoolMarkersRenderer(
    private val context: Context
) : MapMarkerRenderer<HsSchoolItem>() {

    sealed class State {
        object Clear : State()
        data class Pins(val items: List<HsSchoolItem>) : State()
    }

    /**
     * Built on first use from the drawable at its intrinsic size, then reused for every unselected
     * pin; the bounds match the bitmap so the whole drawable fills it.
     */
    private val unselectedBitmapDescriptor: BitmapDescriptor by lazy {
        val drawable = ContextCompat.getDrawable(context, R.drawable.map_pin_school)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap =
            Bitmap.createBitmap(
                drawable?.intrinsicWidth ?: 0,
                drawable?.intrinsicHeight ?: 0,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        drawable?.draw(canvas)
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private val selectedBitmapDescriptor: BitmapDescriptor by lazy {
        val drawable = ContextCompat.getDrawable(context, R.drawable.map_pin_school_selected)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap =
            Bitmap.createBitmap(
                drawable?.intrinsicWidth ?: 0,
                drawable?.intrinsicHeight ?: 0,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        drawable?.draw(canvas)
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * The item is ignored, so every selected school shows the same pin.
     */
    override fun getSelectedIcon(item: HsSchoolItem): BitmapDescriptor = selectedBitmapDescriptor

    override fun getDeselectedIcon(item: HsSchoolItem): BitmapDescriptor = unselectedBitmapDescriptor

    override fun addPins(
        items: List<HsSchoolItem>,
        googleMap: GoogleMap
    ) {
        // Move all new markers to previous markers in order to check existence against new markers
        previousMarkers.clear()
        // Copy before clearing newMarkers; reversing these steps would leave previousMarkers empty
        // and the old markers untracked.
        val size = newMarkers.size()
        for (i in 0 until size) {
            val key = newMarkers.keyAt(i)
            val value = newMarkers.valueAt(i)
            previousMarkers.put(key, value)
        }
        newMarkers.clear()

        items.forEach {
            addPinFor(it, googleMap)
        }

        // Runs only after every item has gone through addPinFor, so it sees what is left in
        // previousMarkers once the new list is placed.
        removePreviousMarkers()
    }

    private fun addPinFor(
        school: HsSchoolItem,
        googleMap: GoogleMap
    ) {
        if (lookForPendingMarker(school)) return

        val options = MarkerOptions()
        // The anchor puts the point 70% down the pin image, horizontally centered, on the school's
        // coordinates; the district name, if any, becomes the info-window snippet.
        options.position(LatLng(school.latitude, school.longitude))
            .title(school.name)
            .icon(unselectedBitmapDescriptor)
            .anchor(0.5f, 0.7f)
            .draggable(false)
            .snippet(school.district?.getName())

        val marker = googleMap.addMarker(options)
        // addMarker can return null, in which case the school is tracked in neither map.
        marker?.let {
            newMarkers.put(school.markerId, it)
            markerIdToItem[it.id] = school
        }
    }
}
