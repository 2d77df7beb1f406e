/*
 * Draws listing markers on a GoogleMap and keeps them in step with each new list of listings,
 * reusing markers whose listing is still present. addPins moves the shown markers into
 * previousMarkers, takes back any whose markerId reappears, creates the rest, re-icons every
 * current marker, then removes whatever was not taken back. markerIdToItem maps the map's own
 * marker id string back to its listing for findItemByMarkerId and the re-icon pass. Selection runs
 * through the observable selectedItem, which redraws one marker with the zoom and mini-pin flag
 * stored by the last addPins.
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
import androidx.annotation.ColorRes
import androidx.collection.LongSparseArray
import androidx.collection.forEach
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.zenribex.core.toPx
import com.zenribex.core.extensions.getColorRes
import com.zenribex.explore.model.SelectedMarkerItem
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.util.BitmapUtil
import kotlin.properties.Delegates
import timber.log.Timber
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.model.SListingStatus
import com.zenribex.snap.model.SpecialFeature

class OutsideSearchListingMarkerMapRenderer(private val context: Context) :
    MapRenderer<PropertyAddressItemDelegate> {

    /**
     * Pins carries everything addPins needs for one refresh: the listings plus the zoom and
     * mini-pin flag used to draw them.
     */
    sealed class State {

        data class Pins(
            val listings: List<PropertyAddressItemDelegate>,
            val zoom: Int,
            val isMiniPin: Boolean
        ) : State()


        object None : State()
    }

    /**
     * Assigning null redraws the previously selected item as unselected; assigning an item redraws
     * it as selected. Both look the marker up by markerId in newMarkers, so an item with no
     * current marker is ignored.
     */
    override var selectedItem: PropertyAddressItemDelegate? by Delegates.observable(null) { _, old, new ->
        if (new == null && old != null) {
            markUnselected(old)
        } else if (new != null) {
            markSelected(new)
        }
    }

    /**
     * Stored by addPins so that getSelectedIcon and getDeselectedIcon draw at the same zoom and
     * pin style; before the first addPins they are 0 and false.
     */
    private var zoom: Int = 0
    private var isMiniPin = false
    /**
     * Holds markers only during addPins, keyed by item markerId, while it works out which ones can
     * be reused.
     */
    private val previousMarkers = LongSparseArray<Marker>()
    /**
     * Markers currently on the map, keyed by item markerId; selection and markerByItemId read only
     * this map.
     */
    private val newMarkers = LongSparseArray<Marker>()
    /**
     * Keyed by Marker.id, the string the map assigns, not by item markerId.
     */
    private val markerIdToItem = HashMap<String, PropertyAddressItemDelegate>()

    /**
     * getDimension returns the size already converted to pixels.
     */
    private val priceTextSize = context.resources.getDimension(R.dimen.explore_tag_text_size)
    private val markerLabelPaddingDp = 4
    private val markerLabelTextPaint: TextPaint
    private val markerLabelBackgroundPaint: Paint
    private val labelShadowPaint: Paint

    /**
     * Returns null for any marker this renderer did not create or has already removed.
     */
    override fun findItemByMarkerId(id: String): SelectedMarkerItem? {
        val item = markerIdToItem[id] ?: return null
        return SelectedMarkerItem.OutsideListingMarker(item)
    }

    init {
        val font = TextPaint()
        font.color = Color.BLACK
        font.isAntiAlias = true
        // The paint is assigned right away and its typeface is swapped in whenever onFontRetrieved
        // runs; if loading fails, the paint keeps the default typeface.
        ResourcesCompat.getFont(context, R.font.roboto_medium, object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) {
                font.typeface = typeface
            }

            override fun onFontRetrievalFailed(reasonCode: Int) {
                Timber.e("Could not get font R.font.roboto_medium because of $reasonCode")
            }
        }, null)
        markerLabelTextPaint = font

        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.color = Color.WHITE
        markerLabelBackgroundPaint = paint

        val efPaint = Paint()
        // SRC_IN with black turns every opaque pixel of a drawn bitmap black, and an alpha of 70
        // out of 255, about 27%, makes that silhouette a faint shadow.
        efPaint.colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        efPaint.alpha = SHADOW_PAINT_ALPHA
        labelShadowPaint = efPaint
    }

    /**
     * Both marker maps are emptied and every marker is taken off the map; the final clear also
     * drops any mapping left without a marker.
     */
    override fun clear() {
        previousMarkers.forEach { _, marker ->
            markerIdToItem.remove(marker.id)
            marker.remove()
        }
        previousMarkers.clear()

        newMarkers.forEach { _, marker ->
            markerIdToItem.remove(marker.id)
            marker.remove()
        }
        newMarkers.clear()
        markerIdToItem.clear()
    }

    override fun markerByItemId(itemId: Long): Marker? {
        return newMarkers[itemId]
    }

    internal fun markSelected(item: PropertyAddressItemDelegate) {
        val marker = newMarkers[item.markerId] ?: return

        val icon = getSelectedIcon(item)
        marker.setIcon(icon)
        // zIndex 1 draws the selected pin above the others, which markUnselected sets back to 0.
        marker.zIndex = 1f
    }

    internal fun markUnselected(item: PropertyAddressItemDelegate) {
        val marker = newMarkers[item.markerId] ?: return

        val icon = getDeselectedIcon(item)
        marker.setIcon(icon)
        marker.zIndex = 0f
    }

    /**
     * Example: markers for ids 1 and 2 are shown and the new list holds 2 and 3. Marker 2 moves
     * back from previousMarkers to newMarkers unchanged, 3 is created, and 1 is removed at the
     * end.
     */
    fun addPins(state: State.Pins, googleMap: GoogleMap) {
        // Set aside all current markers for later removal.
        previousMarkers.clear()
        newMarkers.forEach { id, marker ->
            previousMarkers.put(id, marker)
        }
        newMarkers.clear()

        zoom = state.zoom
        isMiniPin = state.isMiniPin
        for (item in state.listings) {
            addPinFor(item, state.zoom, state.isMiniPin, googleMap)
        }
        // Reused markers still carry icons drawn for the old zoom and pin style, so every current
        // marker is redrawn, keeping the selected look for the item whose markerId matches
        // selectedItem.
        newMarkers.forEach { _, marker ->
            markerIdToItem[marker.id]?.let { markerItem ->
                marker.setIcon(getBitmapDescriptor(zoom, isMiniPin, markerItem, markerItem.markerId == selectedItem?.markerId))
            }
        }
        // Runs last, so only markers that no listing took back are removed.
        removePreviousMarkers()
    }

    private fun removePreviousMarkers() {
        previousMarkers.forEach { _, marker ->
            markerIdToItem.remove(marker.id)
            marker.remove()
        }

        previousMarkers.clear()
    }

    /**
     * The Marker object keeps its id, so its markerIdToItem entry needs no change when it moves
     * between the two maps.
     */
    private fun lookForPendingMarker(item: PropertyAddressItemDelegate): Boolean {
        val marker = previousMarkers[item.markerId]
        if (marker != null) {
            Timber.d("Already have marker for: ${item.markerId}")
            previousMarkers.remove(item.markerId)
            newMarkers.put(item.markerId, marker)
            return true
        }
        return false
    }

    private fun addPinFor(
        item: PropertyAddressItemDelegate,
        zoom: Int,
        isMiniPin: Boolean,
        googleMap: GoogleMap
    ) {
        if (lookForPendingMarker(item)) {
            return
        }

        val pos = LatLng(item.latitude, item.longitude)
        // The marker title puts address, city line and price on three separate lines.
        val title = "${item.fullStreetAddress}\n${item.cityStateZip}\n${item.price}"
        // New markers start unselected; the pass at the end of addPins sets the selected look.
        val icon = getBitmapDescriptor(zoom, isMiniPin, item, false)

        val options = MarkerOptions()
            .position(pos)
            .title(title)
            .icon(icon)
            .anchor(0.5f, 0.5f)
            .draggable(false)

        // addMarker can return null; such an item gets no marker and is not tracked.
        val marker = googleMap.addMarker(options)
        if (marker != null) {
            newMarkers.put(item.markerId, marker)
            markerIdToItem[marker.id] = item
        }
    }

    /**
     * Draws a filled white circle, then a colored circle inset 10% on each side. Example: size 40
     * px gives a 32 px colored disk inside a 4 px white ring; selected colors are blended 20%
     * toward black.
     */
    private fun getBitmap(
        size: Int,
        @ColorRes
        colorRes: Int,
        isSelected: Boolean = false
    ): Bitmap {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val paint = Paint()
        paint.isAntiAlias = true

        val rect = RectF(
            0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()
        )

        // draw white ring, full rect
        paint.color = Color.WHITE
        canvas.drawOval(rect, paint)

        // draw colored inner ring, 10% inset rect
        paint.color = if (isSelected) {
            ColorUtils.blendARGB(getColor(context, colorRes), Color.BLACK, 0.2f)
        } else {
            getColor(context, colorRes)
        }
        rect.inset(bitmap.width * 0.1f, bitmap.height * 0.1f)
        canvas.drawOval(rect, paint)
        return bitmap
    }

    override fun getSelectedIcon(item: PropertyAddressItemDelegate): BitmapDescriptor {
        return getBitmapDescriptor(zoom, isMiniPin, item, true)
    }

    override fun getDeselectedIcon(item: PropertyAddressItemDelegate): BitmapDescriptor {
        return getBitmapDescriptor(zoom, isMiniPin, item, false)
    }

    private fun getBitmapDescriptor(
        zoom: Int,
        isMiniPin: Boolean,
        item: PropertyAddressItemDelegate,
        isSelected: Boolean
    ): BitmapDescriptor {
        // Mini pins are plain dots 4.toPx wide in the item's color; full pins use the status
        // drawable from the extension at the end of the file.
        var markerBitmap = if (isMiniPin) {
            getBitmap(4.toPx, item.getColorRes())
        } else {
            BitmapUtil.buildMarkerBitmap(context, item.getOutsideMarkerId(isSelected))
        }

        // The price label is drawn only at zoom 19 or closer.
        val shouldDisplayText = zoom >= 19
        // A nonzero priceInt shows priceShortString; otherwise three properties give "3 Units",
        // and a null or empty list gives a blank text that skips the label.
        val priceText = if (item.priceInt != 0) {
            item.priceShortString
        } else {
            if (item.properties.isNullOrEmpty()) {
                ""
            } else {
                "${item.properties?.size} Units"
            }
        }

        if (shouldDisplayText && priceText.isNotBlank()) {
            markerBitmap = BitmapUtil.buildMarkerBitmapWithLabel(
                context, markerBitmap,
                priceText, priceTextSize,
                markerLabelPaddingDp, markerLabelTextPaint,
                markerLabelBackgroundPaint, labelShadowPaint
            )
        }

        return BitmapDescriptorFactory.fromBitmap(markerBitmap)
    }
}

private const val SHADOW_PAINT_ALPHA = 70

/**
 * Status checks run in order ACTIVE, CLOSED, CONTRACT and the first match wins, so a set holding
 * both ACTIVE and CLOSED gets the active pin. Within ACTIVE, COMING_SOON wins over the for-sale
 * pin.
 */
private fun getOutsideMarkerId(delegate: PropertyAddressItemDelegate, isSelected: Boolean): Int {
    val listingStatuses = SListingStatus.getSetFromInteger(delegate.sListingStatus)
    val specialFeatures = SpecialFeature.getSpecialFeaturesFromInteger(delegate.specialFeature)

    return when {
        listingStatuses.contains(SListingStatus.ACTIVE) -> {
            when {
                specialFeatures.contains(SpecialFeature.COMING_SOON) -> if (isSelected) {
                    R.drawable.outside_criteria_coming_soon_pin_selected
                } else {
                    R.drawable.outside_criteria_coming_soon_pin
                }

                isSelected -> R.drawable.outside_criteria_for_sale_pin_selected

                else -> R.drawable.outside_criteria_for_sale_pin
            }
        }

        listingStatuses.contains(SListingStatus.CLOSED) -> {
            if(isSelected) {
                R.drawable.outside_criteria_sold_pin_selected
            } else {
                R.drawable.outside_criteria_sold_pin
            }
        }

        listingStatuses.contains(SListingStatus.CONTRACT) -> {
            if(isSelected) {
                R.drawable.outside_criteria_contract_pin_selected
            } else {
                R.drawable.outside_criteria_contract_pin
            }
        }

        else -> {
            // A status with none of the three falls through to the item's properties list, if
            // there is one.
            if(delegate.properties != null) {
                getOutsideMarkerId(delegate.properties!!, isSelected)
            } else if(isSelected) {
                R.drawable.outside_criteria_for_sale_pin_selected
            } else {
                R.drawable.outside_criteria_for_sale_pin
            }
        }
    }
}

/**
 * Keeps only properties with a listing, maps each one to a drawable, and returns the
 * highest-ranked one. Here OPEN_HOUSE or BROKER_OPEN yields the selected for-sale drawable even
 * when isSelected is false.
 */
private fun getOutsideMarkerId(properties: List<HsPropertyAddressItem>, isSelected: Boolean): Int = properties
    .filter { it.delegate().hasListing() }
    .map {
        val listingStatuses = SListingStatus.getSetFromInteger(it.listing.sListingStatus)
        val specialFeatures = SpecialFeature.getSpecialFeaturesFromInteger(it.listing.specialFeatures)

        when {
            listingStatuses.contains(SListingStatus.ACTIVE) -> {
                when {
                    specialFeatures.contains(SpecialFeature.COMING_SOON) -> if (isSelected) {
                        R.drawable.outside_criteria_coming_soon_pin_selected
                    } else {
                        R.drawable.outside_criteria_coming_soon_pin
                    }

                    specialFeatures.contains(SpecialFeature.OPEN_HOUSE)
                            || specialFeatures.contains(SpecialFeature.BROKER_OPEN)
                            || isSelected -> R.drawable.outside_criteria_for_sale_pin_selected

                    else -> R.drawable.outside_criteria_for_sale_pin
                }
            }

            listingStatuses.contains(SListingStatus.CLOSED) -> {
                if(isSelected) {
                    R.drawable.outside_criteria_sold_pin_selected
                } else {
                    R.drawable.outside_criteria_sold_pin
                }
            }

            listingStatuses.contains(SListingStatus.CONTRACT) -> {
                if(isSelected) {
                    R.drawable.outside_criteria_contract_pin_selected
                } else {
                    R.drawable.outside_criteria_contract_pin
                }
            }

            isSelected -> R.drawable.outside_criteria_for_sale_pin_selected
            else -> R.drawable.outside_criteria_for_sale_pin
        }
    }
    .sortedWith { a, b ->
        fun fn(id: Int) : Int = when (id) {
            R.drawable.outside_criteria_for_sale_pin,
            R.drawable.outside_criteria_for_sale_pin_selected -> 1

            R.drawable.outside_criteria_coming_soon_pin,
            R.drawable.outside_criteria_coming_soon_pin_selected -> 0

            R.drawable.outside_criteria_sold_pin,
            R.drawable.outside_criteria_sold_pin_selected -> 3

            R.drawable.outside_criteria_contract_pin,
            R.drawable.outside_criteria_contract_pin_selected -> 2

            else -> 4
        }
        // The sort is ascending and stable, so the lowest rank comes first and equal ranks keep
        // list order.
        compareValues(fn(a), fn(b))
    }
    .toList().firstOrNull() ?: R.drawable.outside_criteria_for_sale_pin

/**
 * The extension and the two-argument function above compile to static methods with the same JVM
 * signature, so this one needs its own JVM name.
 */
@JvmName("outsideMarkerIdOf")
private fun PropertyAddressItemDelegate.getOutsideMarkerId(isSelected: Boolean): Int = getOutsideMarkerId(this, isSelected)
