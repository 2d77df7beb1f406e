/*
 * Draws real-estate listings as Google Map markers, each a pin drawable with a price label
 * underneath. The label's paints are built once per renderer and reused for every marker bitmap.
 * addPins diffs each new listing set against the markers already on the map: a listing whose
 * markerId is already shown keeps its marker, new ones get a fresh marker, and markers for
 * listings that are gone are removed. The selected and normal pin drawables come from the two
 * extension functions at the end, which pick a colour from the listing's status and
 * special-feature flags and a variant from its favourite state.
 */
package com.zenribex.explore.map.renderer

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.text.TextPaint
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.SListingStatus
import com.zenribex.snap.model.SpecialFeature
import com.zenribex.util.BitmapUtil
import javax.inject.Inject
import timber.log.Timber

class ListingMarkersMapRenderer @Inject constructor(
    private val context: Context
) : MapMarkerRenderer<PropertyAddressItemDelegate>() {

    /**
     * Label text size in pixels, since getDimension converts the dimension resource for the
     * current display density.
     */
    private val priceTextSize = context.resources.getDimension(R.dimen.explore_tag_text_size)
    /**
     * Padding handed to BitmapUtil with the label; its unit is whatever buildMarkerBitmapWithLabel
     * uses.
     */
    private val markerLabelPadding = 4

    private val markerLabelTextPaint = TextPaint().apply {
        color = Color.BLACK
        isAntiAlias = true
        // The font loads through a callback, and the typeface is only set when onFontRetrieved
        // runs. Until then, or if loading fails, labels use the paint's default typeface. A null
        // handler makes the library deliver the callback on the main thread.
        ResourcesCompat.getFont(
            context,
            R.font.roboto_medium,
            object : ResourcesCompat.FontCallback() {
                override fun onFontRetrieved(typeface: Typeface) {
                    Timber.d("Successfully loaded font R.font.roboto_medium")
                    this@apply.typeface = typeface
                }

                override fun onFontRetrievalFailed(reason: Int) {
                    Timber.e("Could not get font R.font.roboto_medium because of $reason")
                }
            },
            null
        )
    }

    private val markerLabelBackgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = Color.WHITE
    }

    private val labelShadowPaint = Paint().apply {
        // SRC_IN with black paints every drawn pixel black while keeping its shape, and alpha 70
        // of 255 makes that silhouette a faint shadow.
        colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        alpha = 70
    }

    override fun getSelectedIcon(item: PropertyAddressItemDelegate): BitmapDescriptor {
        return getBitmapDescriptor(item, true)
    }

    override fun getDeselectedIcon(item: PropertyAddressItemDelegate): BitmapDescriptor {
        return getBitmapDescriptor(item, false)
    }

    /**
     * Builds one marker icon for a listing, and the selected and deselected icons differ only in
     * which pin drawable is used. Each call renders a new bitmap.
     */
    private fun getBitmapDescriptor(
        listing: PropertyAddressItemDelegate,
        isSelected: Boolean
    ): BitmapDescriptor {
        val isFavoritedByMe = listing.isFavoritedByMe
        // The live-open overlay is used only when the listing has an open-house item marked
        // virtual; otherwise the overlay is null.
        val sigIconOverlay = listing.openHouseItem
            ?.takeIf { it.isVirtual }
            ?.let { R.drawable.ic_live_open }

        val specialFeatures = SpecialFeature.getSpecialFeaturesFromInteger(listing.specialFeature)

        // Either an open house or a broker open adds an "Open" suffix to the label. For example, a
        // price short string of "$1.2M" becomes "$1.2M • Open".
        val displayOpen =
            specialFeatures.any { it == SpecialFeature.OPEN_HOUSE || it == SpecialFeature.BROKER_OPEN }

        val priceShort = listing.priceShortString + if (displayOpen) " • Open" else ""
        val markerBitmap = BitmapUtil.buildMarkerBitmapWithLabel(
            context,
            if (isSelected) listing.getSelectedMarkerId(isFavoritedByMe) else listing.getMarkerId(isFavoritedByMe),
            sigIconOverlay,
            R.color.marker_purple_border,
            priceShort,
            priceTextSize,
            markerLabelPadding,
            markerLabelTextPaint,
            markerLabelBackgroundPaint,
            labelShadowPaint
        )
        return BitmapDescriptorFactory.fromBitmap(markerBitmap)
    }

    /**
     * Puts one listing on the map unless a marker for its markerId is still pending from the last
     * render. In that case lookForPendingMarker has already moved that marker back into
     * newMarkers, so nothing else is needed.
     */
    private fun addPinFor(item: PropertyAddressItemDelegate, googleMap: GoogleMap) {
        if (lookForPendingMarker(item)) {
            return
        }
        val latLng = LatLng(item.latitude, item.longitude)
        // The marker title has three lines: street address, city/state/zip, then the full price.
        val label = "${item.fullStreetAddress}\n${item.cityStateZip}\n${item.price}"
        val bitmapDescriptor = getBitmapDescriptor(item, false)
        val markerOptions = MarkerOptions().position(latLng)
            .title(label)
            .icon(bitmapDescriptor)
            .anchor(.5f, .5f)
            .draggable(false)
        // addMarker can return null, and then the listing is not tracked at all.
        val marker = googleMap.addMarker(markerOptions)

        marker?.let {
            // newMarkers is keyed by the listing's markerId, which is used for reuse and
            // selection. markerIdToItem is keyed by the map's own marker id string, which is used
            // to resolve taps back to the listing.
            newMarkers.put(item.markerId, it)
            markerIdToItem[it.id] = item
        }
    }

    /**
     * The order matters. Every marker currently shown is first moved into previousMarkers. Each
     * listing then either reclaims its marker from there or gets a new one, and whatever is left
     * over is removed. For example, if A and B are shown and the new items are B and C, B is
     * reused, C is created and A is removed from the map.
     */
    override fun addPins(items: List<PropertyAddressItemDelegate>, googleMap: GoogleMap) {
        previousMarkers.clear()

        newMarkers.run {
            repeat(size()) { index ->
                val itemId = keyAt(index)
                val marker = valueAt(index)
                previousMarkers.put(itemId, marker)
            }
            clear()
        }

        for (item in items) {
            addPinFor(item, googleMap)
        }

        removePreviousMarkers()
    }

    /**
     * Map content for listings: either nothing, or the list of listings to draw as pins.
     */
    sealed class State {
        object None : State()

        data class Pins(
            val listings: List<PropertyAddressItemDelegate>
        ) : State()
    }
}


/**
 * Picks the selected-state pin drawable. Listing status is checked in the order ACTIVE, CLOSED,
 * CONTRACT, so a status set holding both ACTIVE and CLOSED gets an active colour. Anything else
 * falls back to blue. Each colour has a favourite and a plain variant.
 */
fun PropertyAddressItemDelegate.getSelectedMarkerId(isFavorited: Boolean): Int {
    val sListingStatusSet = SListingStatus.getSetFromInteger(sListingStatus)
    val specialFeatureSet = SpecialFeature.getSpecialFeaturesFromInteger(specialFeature)

    val resourceId = when {
        sListingStatusSet.contains(SListingStatus.ACTIVE) -> {
            // For active listings, COMING_SOON (yellow) beats OPEN_HOUSE (green), which beats
            // BROKER_OPEN (green-yellow). An active listing with none of these flags also gets the
            // green pin.
            when {
                specialFeatureSet.contains(SpecialFeature.COMING_SOON) -> {
                    if (isFavorited) {
                        R.drawable.map_pin_favorite_yellow_selected
                    } else {
                        R.drawable.map_pin_yellow_selected
                    }
                }

                specialFeatureSet.contains(SpecialFeature.OPEN_HOUSE) -> {
                    if (isFavorited) {
                        R.drawable.map_pin_favorite_green_selected
                    } else {
                        R.drawable.map_pin_green_selected
                    }
                }

                specialFeatureSet.contains(SpecialFeature.BROKER_OPEN) -> {
                    if (isFavorited) {
                        R.drawable.map_pin_favorite_green_yellow_selected
                    } else {
                        R.drawable.map_pin_green_yellow_selected
                    }
                }

                else -> {
                    if (isFavorited) {
                        R.drawable.map_pin_favorite_green_selected
                    } else {
                        R.drawable.map_pin_green_selected
                    }
                }
            }
        }

        sListingStatusSet.contains(SListingStatus.CLOSED) -> {
            if (isFavorited) {
                R.drawable.map_pin_favorite_red_selected
            } else {
                R.drawable.map_pin_red_selected
            }
        }

        sListingStatusSet.contains(SListingStatus.CONTRACT) -> {
            if (isFavorited) {
                R.drawable.map_pin_favorite_orange_selected
            } else {
                R.drawable.map_pin_orange_selected
            }
        }

        else -> {
            if (isFavorited) {
                R.drawable.map_pin_favorite_blue_selected
            } else {
                R.drawable.map_pin_blue_selected
            }
        }
    }

    return resourceId
}

/**
 * Same decision table as getSelectedMarkerId, in the same precedence order, but returning the
 * unselected pin drawables. The two tables must be kept in step so a pin keeps its colour when it
 * is selected.
 */
fun PropertyAddressItemDelegate.getMarkerId(isFavorited: Boolean): Int {
    val sListingStatusSet = SListingStatus.getSetFromInteger(sListingStatus)
    val specialFeatureSet = SpecialFeature.getSpecialFeaturesFromInteger(specialFeature)

    val resourceId = when {
        sListingStatusSet.contains(SListingStatus.ACTIVE) -> {
            when {
                specialFeatureSet.contains(SpecialFeature.COMING_SOON) -> {
                    if (isFavorited) {
                        R.drawable.map_pin_favorite_yellow
                    } else {
                        R.drawable.map_pin_yellow
                    }
                }

                specialFeatureSet.contains(SpecialFeature.OPEN_HOUSE) -> {
                    if (isFavorited) {
                        R.drawable.map_pin_favorite_green
                    } else {
                        R.drawable.map_pin_green
                    }
                }

                specialFeatureSet.contains(SpecialFeature.BROKER_OPEN) -> {
                    if (isFavorited) {
                        R.drawable.map_pin_favorite_green_yellow
                    } else {
                        R.drawable.map_pin_green_yellow
                    }
                }

                else -> {
                    if (isFavorited) {
                        R.drawable.map_pin_favorite_green
                    } else {
                        R.drawable.map_pin_green
                    }
                }
            }
        }

        sListingStatusSet.contains(SListingStatus.CLOSED) -> {
            if (isFavorited) {
                R.drawable.map_pin_favorite_red
            } else {
                R.drawable.map_pin_red
            }
        }

        sListingStatusSet.contains(SListingStatus.CONTRACT) -> {
            if (isFavorited) {
                R.drawable.map_pin_favorite_orange
            } else {
                R.drawable.map_pin_orange
            }
        }

        else -> {
            if (isFavorited) {
                R.drawable.map_pin_favorite_blue
            } else {
                R.drawable.map_pin_blue
            }
        }
    }

    return resourceId
}
