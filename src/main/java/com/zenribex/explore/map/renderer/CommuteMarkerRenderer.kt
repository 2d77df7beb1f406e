/*
 * Draws commute places on a Google Map as filled circles labelled with a minute count, and tracks
 * the markers it adds in id-keyed maps inherited from MapMarkerRenderer. Each call to addPins
 * moves the current newMarkers into previousMarkers, adds a fresh marker per item into newMarkers
 * and markerIdToItem, and then passes the leftover previous set to removePreviousMarkers. Every
 * icon is a new square bitmap drawn with the two shared paints. Selected and deselected icons are
 * built the same way, so they look identical.
 */
package com.zenribex.explore.map.renderer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint

import androidx.annotation.ColorInt
import androidx.annotation.Px

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zenribex.explore.model.CommuteData

import timber.log.Timber

class CommuteMarkerRenderer(
    @ColorInt private val markerColor: Int,
    @Px private val markerDimension: Int
) : MapMarkerRenderer<CommuteData>() {

    /**
     * Fill paint for the circle body, set to markerColor once in init.
     */
    private val paint = Paint()

    /**
     * Assigned in init; its text size is reset on each icon build, so it always matches
     * markerDimension.
     */
    private val textPaint: TextPaint

    override fun getSelectedIcon(item: CommuteData): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(getMarkerIconForCommutePlace(item))
    }

    override fun getDeselectedIcon(item: CommuteData): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(getMarkerIconForCommutePlace(item))
    }

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = markerColor

        textPaint = TextPaint()
        textPaint.isAntiAlias = true
        textPaint.color = Color.WHITE
    }

    override fun addPins(
        items: List<CommuteData>,
        googleMap: GoogleMap
    ) {
        // previousMarkers must hold exactly the markers from the last round before new pins are
        // added; stale entries from earlier rounds are dropped here.
        previousMarkers.clear()
        for (i in 0 until newMarkers.size()) {
            val id = newMarkers.keyAt(i)
            val marker = newMarkers.valueAt(i)
            previousMarkers.put(id, marker)
        }

        newMarkers.clear()

        for (item in items) {
            addPin(item, googleMap)
        }

        removePreviousMarkers()
    }

    private fun addPin(
        item: CommuteData,
        googleMap: GoogleMap
    ) {
        val latLng = LatLng(item.latitude, item.longitude)

        val marker = googleMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        getMarkerIconForCommutePlace(item)
                    )
                )
        )

        if (marker != null) {
            // The map key is the item's identifier, while markerIdToItem is keyed by the SDK's
            // string marker id for click lookups.
            newMarkers.put(item.identifier.toLong(), marker)
            markerIdToItem[marker.id] = item
        }
    }

    private fun getMarkerIconForCommutePlace(place: CommuteData): Bitmap {
        // The square size together with drawOval on the full bounds makes the oval a circle.
        val bitmap = Bitmap.createBitmap(markerDimension, markerDimension, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val bounds = Rect(0, 0, markerDimension, markerDimension)

        canvas.drawOval(RectF(bounds), paint)

        // The text height is 30% of the marker size, so a 100 px marker uses 30 px text.
        textPaint.textSize = (markerDimension * 0.3).toFloat()

        when (place) {
            is CommuteData.SingleCommute -> {
                drawTextCentered(
                    canvas, textPaint,
                    place.item.minutes.toString(),
                    bounds.centerX().toFloat(),
                    bounds.centerY().toFloat()
                )
            }
            is CommuteData.MultipleCommute -> {
                // Only the first commute's minutes are shown, so the list must be non-empty or
                // first() throws.
                drawTextCentered(
                    canvas, textPaint,
                    place.item.first().minutes.toString(),
                    bounds.centerX().toFloat(),
                    bounds.centerY().toFloat()
                )
            }
        }

        return bitmap
    }

    override fun lookForPendingMarker(
        item: CommuteData
    ): Boolean {
        // If a marker from the last round exists under this identifier, it is carried into
        // newMarkers instead of being recreated, and the method returns true.
        val pendingMarker = previousMarkers.get(item.identifier.toLong())

        return if (pendingMarker != null) {
            Timber.d("Already have marker for: ${item.identifier}")
            previousMarkers.remove(item.markerId)
            newMarkers.put(item.identifier.toLong(), pendingMarker)
            true
        } else {
            false
        }
    }

    private fun drawTextCentered(
        canvas: Canvas,
        paint: Paint,
        text: String,
        cx: Float,
        cy: Float
    ) {
        val rect = Rect()
        // getTextBounds gives the tight glyph box relative to the baseline origin, so its top is
        // negative.
        paint.getTextBounds(text, 0, text.length, rect)

        val x = cx - rect.exactCenterX()
        // Subtracting the box centre puts the glyph centre on (cx, cy). For example, a box from
        // top -20 to bottom 0 has a centre of -10, so the baseline is drawn at cy + 10.
        val y = cy - rect.exactCenterY()

        canvas.drawText(text, x, y, paint)
    }
}
