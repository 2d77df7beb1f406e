/*
 * Draws property locations on a Google map as round blue dots, optionally with a price or
 * unit-count label, and keeps the markers in step across redraws. Each addPins pass moves the
 * current markers into a previous set, reuses any marker whose item id appears again, adds markers
 * for new items, and then removes whatever is left in the previous set. Markers are indexed both
 * by item markerId and by the map's own marker id, so a tapped marker can be traced back to its
 * item. Setting selectedItem redraws the matching marker with a darker dot and raises it above the
 * rest.
 */
package com.zenribex.explore.map.renderer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint

import androidx.collection.LongSparseArray
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.zenribex.core.getToPx
import com.zenribex.explore.model.SelectedMarkerItem
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.shared_res.R
import com.zenribex.util.BitmapUtil

import kotlin.properties.Delegates

import timber.log.Timber

class PropertiesRenderer(private val context: Context) : MapRenderer<PropertyAddressItemDelegate> {

    /**
     * Setting null redraws the previously selected item as unselected, while setting a non-null
     * value redraws only the new item as selected.
     */
    override var selectedItem: PropertyAddressItemDelegate? by Delegates.observable(
        null
    ) { _, old, new ->
        if (new == null) {
            old?.let {
                markUnselected(old)
            }
        } else {
            markSelected(new)
        }
    }

    /**
     * Markers from the last pass that are waiting to be either reused or removed, keyed by item
     * markerId.
     */
    private var previousMarkers = LongSparseArray<Marker>()
    /**
     * Markers drawn in the current pass, keyed by item markerId; the lookup for selection and
     * markerByItemId.
     */
    private var newMarkers = LongSparseArray<Marker>()
    /**
     * Keyed by the map's Marker.id string, so a tapped marker can be turned back into its item.
     */
    private var markerIdToItem = hashMapOf<String, PropertyAddressItemDelegate>()

    private val priceTextSize: Float = context.resources.getDimension(R.dimen.explore_tag_text_size)
    private val markerLabelPadding = 4
    private val markerLabelTextPaint = TextPaint().also {
        it.color = Color.BLACK
        it.isAntiAlias = true
        // The typeface is set on the paint only when the callback runs, so labels drawn before
        // then use the paint's default typeface.
        ResourcesCompat.getFont(
            context,
            R.font.roboto_medium,
            object : ResourcesCompat.FontCallback() {
                override fun onFontRetrieved(typeface: Typeface) {
                    Timber.d("Successfully loaded font R.font.roboto_medium")
                    it.typeface = typeface
                }

                override fun onFontRetrievalFailed(reason: Int) {
                    Timber.e("Could not get font R.font.roboto_medium because of $reason")
                }
            },
            null
        )
    }

    private val markerLabelBackgroundPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = Color.WHITE
    }

    private val labelShadowPaint = Paint().apply {
        // -0x1000000 is opaque black; SRC_IN recolours whatever is drawn to black while keeping
        // its alpha, and alpha 70 of 255 makes that shadow translucent.
        colorFilter = PorterDuffColorFilter(- 0x1000000, PorterDuff.Mode.SRC_IN)
        alpha = 70
    }

    /**
     * Each dot bitmap is created on first use and then shared by every marker that needs that size
     * and state.
     */
    private val smallDot by lazy {
        getBitmap(
            4.getToPx(),
            false
        )
    }
    private val mediumDot by lazy {
        getBitmap(
            8.getToPx(),
            false
        )
    }
    private val largeDot by lazy {
        getBitmap(
            12.getToPx(),
            false
        )
    }
    private val smallDotSelected by lazy {
        getBitmap(
            4.getToPx(),
            true
        )
    }
    private val mediumDotSelected by lazy {
        getBitmap(
            8.getToPx(),
            true
        )
    }
    private val largeDotSelected by lazy {
        getBitmap(
            12.getToPx(),
            true
        )
    }

    /**
     * Does nothing if the item has no marker in the current pass. The zoom comes from the marker
     * tag set in addPin, and the label is shown only at zoom 19 or more, whatever showPrice the
     * pins were drawn with.
     */
    internal fun markSelected(item: PropertyAddressItemDelegate) {
        val marker = newMarkers.get(item.markerId) ?: return
        val zoom = (marker.tag as Int)
        val bitmap = getMarkerIcon(
            zoom >= 19,
            getDot(zoom, true),
            item
        )
        val icon = BitmapDescriptorFactory.fromBitmap(bitmap)
        marker.setIcon(icon)
        marker.zIndex = 1.0f
    }

    /**
     * Mirrors markSelected with the plain dot and zIndex 0, putting the marker back level with the
     * other unselected markers.
     */
    internal fun markUnselected(item: PropertyAddressItemDelegate) {
        val marker = newMarkers.get(item.markerId) ?: return
        val zoom = (marker.tag as Int)
        val bitmap = getMarkerIcon(
            zoom >= 19,
            getDot(zoom, false),
            item
        )
        val icon = BitmapDescriptorFactory.fromBitmap(bitmap)
        marker.setIcon(icon)
        marker.zIndex = 0.0f
    }

    /**
     * Both icon getters return the small unselected dot for any item.
     */
    override fun getSelectedIcon(item: PropertyAddressItemDelegate): BitmapDescriptor {
        val iconBitmap = smallDot
        return BitmapDescriptorFactory.fromBitmap(iconBitmap)
    }

    override fun getDeselectedIcon(item: PropertyAddressItemDelegate): BitmapDescriptor {
        val iconBitmap = smallDot
        return BitmapDescriptorFactory.fromBitmap(iconBitmap)
    }

    // White circle with a blue (darker when highlighted) inner circle.
    private fun getBitmap(size: Int, highlighted: Boolean): Bitmap {
        val bitmap = Bitmap.createBitmap(
            size, size, Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)

        val paint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
        }

        val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        canvas.drawOval(rect, paint)

        // The highlighted colour is the brand blue blended 20% toward black.
        paint.color = if (highlighted) {
            val blue = ContextCompat.getColor(context, R.color.zenribex_blue)
            val black = 0xFF000000.toInt()
            val factor = 0.2f
            ColorUtils.blendARGB(blue, black, factor)
        } else {
            ContextCompat.getColor(context, R.color.zenribex_blue)
        }

        // Insetting by 10% on each side leaves a white ring; for a 12 px bitmap the inner circle
        // spans 9.6 px and the ring is 1.2 px wide.
        rect.inset(bitmap.width * 0.1f, bitmap.height * 0.1f)
        canvas.drawOval(rect, paint)
        return bitmap
    }

    /**
     * Returns null for a marker id that was never recorded or whose marker has already been
     * removed.
     */
    override fun findItemByMarkerId(id: String): SelectedMarkerItem? {
        return markerIdToItem[id]?.let {
            SelectedMarkerItem.PropertyMarker(it)
        }
    }

    override fun markerByItemId(id: Long): Marker? {
        return newMarkers.get(id)
    }

    /**
     * Removes both marker sets from the map and empties all three lookups, leaving the renderer as
     * if nothing had been drawn.
     */
    override fun clear() {
        for (i in 0 until previousMarkers.size()) {
            val addressId = previousMarkers.keyAt(i)
            val marker = previousMarkers.valueAt(i)
            markerIdToItem.remove(marker.id)
            marker.remove()
        }
        previousMarkers.clear()
        for (i in 0 until newMarkers.size()) {
            val addressId = newMarkers.keyAt(i)
            val marker = newMarkers.valueAt(i)
            markerIdToItem.remove(marker.id)
            marker.remove()
        }
        newMarkers.clear()
        markerIdToItem.clear()
    }

    /**
     * The order matters: current markers are moved into previousMarkers first so addPin can reuse
     * them, and removePreviousMarkers runs last to drop the ones not reused. For example, with
     * previous ids {1,2,3} and new items {2,4}, marker 2 is kept, 4 is added, and 1 and 3 are
     * removed.
     */
    fun addPins(items: State.Pins, googleMap: GoogleMap) {
        previousMarkers.clear()
        for (i in 0 until newMarkers.size()) {
            val addressId = newMarkers.keyAt(i)
            val marker = newMarkers.valueAt(i)
            previousMarkers.put(addressId, marker)
        }

        newMarkers.clear()

        // One unselected dot for this zoom is shared by every marker created in this pass; reused
        // markers get their dot restyled in addPin instead.
        val icon = getDot(items.zoom, false)

        items.items.forEach { item ->
            val dot = getMarkerIcon(
                items.showPrice,
                icon,
                item
            )
            addPin(
                item,
                dot,
                items.zoom,
                items.showPrice,
                googleMap
            )
        }
        removePreviousMarkers()
    }

    private fun getMarkerIcon(
        showPrice: Boolean,
        icon: Bitmap,
        item: PropertyAddressItemDelegate
    ): Bitmap {
        // A price of 0 becomes a unit count when the item lists properties (three properties gives
        // "3 Units") and an empty label otherwise. Any other price uses priceShortString.
        val label = if ((item as? PropertyAddressItemDelegate)?.priceInt == 0) {
            if (item.properties.orEmpty().isNotEmpty()) {
                "${item.properties.orEmpty().size} Units"
            } else {
                ""
            }
        } else {
            item.priceShortString
        }

        // A labelled bitmap is built only when prices are shown and the label has text; otherwise
        // the bare dot is used.
        return if (showPrice && label.isNullOrBlank().not()) {
            BitmapUtil.buildMarkerBitmapWithLabel(
                context,
                icon,
                label,
                priceTextSize,
                markerLabelPadding,
                markerLabelTextPaint,
                markerLabelBackgroundPaint,
                labelShadowPaint
            )
        } else {
            icon
        }
    }

    /**
     * Zoom 16 and below use the small dot, 17 uses the medium dot, and 18 or higher uses the large
     * dot, so zoom 20 gets the large one.
     */
    private fun getDot(zoom: Int, highlighted: Boolean): Bitmap {
        return when {
            zoom == 16 -> {
                if (highlighted) smallDotSelected else smallDot
            }
            zoom == 17 -> {
                if (highlighted) mediumDotSelected else mediumDot
            }
            zoom >= 18 -> {
                if (highlighted) largeDotSelected else largeDot
            }
            else -> {
                if (highlighted) smallDotSelected else smallDot
            }
        }
    }

    private fun addPin(
        item: PropertyAddressItemDelegate,
        icon: Bitmap,
        zoom: Int,
        showPrice: Boolean,
        googleMap: GoogleMap
    ) {
        // A reused marker keeps its icon unless its stored zoom differs from this pass. In that
        // case it is redrawn with the current selection state, and a change in showPrice alone at
        // the same zoom does not redraw it.
        if (lookForPendingMarker(item)) {
            newMarkers.get(item.markerId)?.let {
                if (it.tag != zoom) {
                    it.setIcon(
                        BitmapDescriptorFactory.fromBitmap(
                            getMarkerIcon(
                                showPrice,
                                getDot(zoom, selectedItem?.markerId == item.markerId),
                                item
                            )
                        )
                    )
                    it.tag = zoom
                }
            }
            return
        }

        val position = LatLng(item.latitude, item.longitude)
        val iconDescriptor = BitmapDescriptorFactory.fromBitmap(icon)

        // The anchor centres the bitmap on the coordinate. If addMarker returns null, the item is
        // left out of both lookups.
        val marker = googleMap.addMarker(
            with(MarkerOptions()) {
                position(position)
                title("pricetag")
                icon(iconDescriptor)
                anchor(0.5f, 0.5f)
                draggable(false)
            }
        )?.apply {
            // The tag holds the zoom as an Int; markSelected and markUnselected cast it back, and
            // addPin compares it to decide on a redraw.
            tag = zoom
        }
        marker?.let {
            newMarkers.put(item.markerId, marker)
            markerIdToItem[marker.id] = item
        }
    }

    /**
     * Whatever remains here was not claimed by lookForPendingMarker during this pass, so it no
     * longer belongs on the map.
     */
    private fun removePreviousMarkers() {
        for (i in 0 until previousMarkers.size()) {
            val addressId = previousMarkers.keyAt(i)
            val marker = previousMarkers.valueAt(i)
            markerIdToItem.remove(marker.id)
            marker.remove()
        }
        previousMarkers.clear()
    }

    // Moves an already drawn marker for this item from the previous pass into the current one.
    private fun lookForPendingMarker(item: PropertyAddressItemDelegate): Boolean {
        val marker = previousMarkers.get(item.markerId)
        if (marker != null) {
            Timber.d("Already have marker for: ${item.markerId}")
            // Taking the marker out of previousMarkers keeps removePreviousMarkers from deleting a
            // marker that is still in use.
            previousMarkers.remove(item.markerId)
            newMarkers.put(item.markerId, marker)
            return true
        }
        return false
    }

    /**
     * Describes what the map should show: either nothing, or a set of pins with the zoom that sets
     * dot size and whether price labels are drawn.
     */
    sealed class State {
        object None : State()
        data class Pins(
            val items: List<PropertyAddressItemDelegate>,
            val zoom: Int,
            val showPrice: Boolean
        ) : State()
    }
}
