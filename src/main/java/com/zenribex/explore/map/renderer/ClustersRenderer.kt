/*
 * Draws each address cluster as a circle bitmap built at runtime, coloured by the cluster's
 * category, sized in three steps by its count, with the count written in the centre. addPins
 * follows a replace cycle: the current markers move to previousMarkers, addPinFor adds one marker
 * per cluster to newMarkers and markerIdToItem, and then removePreviousMarkers runs. clear takes
 * the markers in both sets off the map and empties all three maps. The paints are shared fields,
 * and getMarkerIcon resets their colour, stroke width and text size on every call.
 */
package com.zenribex.explore.map.renderer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.zenribex.snap.api.model.HsPropertyAddressCluster

/**
 * Display/render the [com.zenribex.snap.api.model.HsPropertyAddressCluster]'s as markers.
 *
 * @param context             a [Context]
 * @param dimensionLarge      a [Int] indicating a width
 * @param dimensionMedium     a [Int] indicating a width
 * @param dimensionSmall      a [Int] indicating a width
 */
class ClustersRenderer(private val dimensionLarge: Int,
                       private val dimensionMedium: Int,
                       private val dimensionSmall: Int,
                       private val context: Context) : MapMarkerRenderer<HsPropertyAddressCluster>() {

    private val clusterPaint: Paint = Paint().apply {
        isAntiAlias = true
    }
    /**
     * The paint only strokes, so the second drawOval outlines the filled circle rather than
     * covering it.
     */
    private val clusterBorderPaint = Paint().apply {
        style = Paint.Style.STROKE
    }
    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        color = Color.WHITE
    }

    override fun getDeselectedIcon(item: HsPropertyAddressCluster) =
        BitmapDescriptorFactory.fromBitmap(getMarkerIcon(item, isSelected = false))

    override fun getSelectedIcon(item: HsPropertyAddressCluster) =
        BitmapDescriptorFactory.fromBitmap(getMarkerIcon(item, isSelected = true))

    /**
     * Each marker's entry is removed from markerIdToItem, and the map is then cleared as a whole,
     * so entries for markers that are in neither set are removed too.
     */
    override fun clear() {
        // clear the previous markers
        for (index in 0 until previousMarkers.size()) {
            val marker: Marker = previousMarkers.valueAt(index)
            markerIdToItem.remove(marker.id)
            marker.remove()
        }
        previousMarkers.clear()
        // clear the current markers
        for (index in 0 until newMarkers.size()) {
            val marker: Marker = newMarkers.valueAt(index)
            markerIdToItem.remove(marker.id)
            marker.remove()
        }
        newMarkers.clear()
        markerIdToItem.clear()
    }

    override fun addPins(items: List<HsPropertyAddressCluster>, googleMap: GoogleMap) {
        // save the current markers to remove later
        previousMarkers.clear()
        // This must run before newMarkers.clear(); otherwise the old markers would stay on the map
        // with no reference left to remove them.
        for (index in 0 until newMarkers.size()) {
            previousMarkers.put(newMarkers.keyAt(index), newMarkers.valueAt(index))
        }
        newMarkers.clear()

        items.forEach {
            this.addPinFor(it, googleMap)
        }
        // remove the previous markers
        removePreviousMarkers()
    }

    private fun addPinFor(cluster: HsPropertyAddressCluster, googleMap: GoogleMap) {
        /* we are requesting a rendering from the async stack. Exit here. */
        if (lookForPendingMarker(cluster)) {
            return
        }
        // No anchor is set, so the default bottom-centre anchor applies, and the pin starts with
        // the unselected icon.
        val pin = MarkerOptions()
                .position(LatLng(cluster.latitude, cluster.longitude))
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromBitmap(getMarkerIcon(cluster, false)))

        val marker = googleMap.addMarker(pin)
        marker?.let {
            newMarkers.put(cluster.markerId, it)
            markerIdToItem[it.id] = cluster
        }
    }

    private fun getMarkerIcon(cluster: HsPropertyAddressCluster, isSelected: Boolean): Bitmap {
        // The thresholds are strict: a count of 120 gives the large size, 51 to 100 the medium
        // size, and 50 or less, including 0, the small size.
        val size = when {
            cluster.count > 100 -> dimensionLarge
            cluster.count > 50 -> dimensionMedium
            else -> dimensionSmall
        }

        // The circle spans 10 to size inside a bitmap of size plus 30, which leaves 10 px at the
        // top and left and 30 px at the bottom and right; for example, size 100 gives a 130 px
        // square holding a 90 px circle centred at (55, 55).
        val iconWidth = 30 + size
        val bitmap = Bitmap.createBitmap(iconWidth, iconWidth, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        val outerCircleBounds = RectF(10f, 10f, size.toFloat(), size.toFloat())
        clusterPaint.isAntiAlias = true
        clusterPaint.color = ContextCompat.getColor(context,
                cluster.category.colorResId)
        canvas.drawOval(outerCircleBounds, clusterPaint)

        // The border ring is drawn only when the cluster is deselected, so a selected cluster is a
        // plain filled circle; the ring is 5% of size wide, for example 5 px at 100.
        if (!isSelected) {
            clusterBorderPaint.strokeWidth = (size * 0.05).toFloat()
            clusterBorderPaint.color = ContextCompat.getColor(context,
                    cluster.category.borderColorResId)
            canvas.drawOval(outerCircleBounds, clusterBorderPaint)
        }

        // A count of zero or less leaves the circle without text; the text size is 30% of size.
        if (cluster.count > 0) {
            textPaint.textSize = (size * 0.3).toFloat()
            drawTextCentered(canvas, textPaint, cluster.count.toString(),
                    outerCircleBounds.centerX(), outerCircleBounds.centerY())
        }
        return bitmap
    }

    private fun drawTextCentered(canvas: Canvas,
                                 paint: Paint,
                                 text: String,
                                 cx: Float,
                                 cy: Float) {
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        // getTextBounds measures from the baseline origin, so subtracting the centre of the bounds
        // puts the visual centre of the text on (cx, cy); for example, bounds running from y -20
        // to 0 place the baseline 10 px below cy.
        canvas.drawText(text, cx - bounds.exactCenterX(), cy - bounds.exactCenterY(), paint)
    }

    sealed class State {
        object None : State()
        data class Pins(val items: List<HsPropertyAddressCluster>) : State()
    }
}
