/*
 * Turns Building items into Google Map markers: each icon is a pin drawable chosen from the
 * building's status colour array, drawn by BitmapUtil together with a plural count label. addPins
 * rebuilds the whole marker set. It moves the current markers into previousMarkers, adds one
 * marker per building through addPin, then calls removePreviousMarkers. Each added marker is
 * stored in newMarkers under the building's markerId, and in markerIdToItem under the map marker's
 * id, which leads a marker back to its Building. The selected and deselected icon getters rebuild
 * the same bitmap with only the selected flag changed.
 */
package com.zenribex.explore.map.renderer

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint

import androidx.annotation.DrawableRes

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zenribex.core.getStatusColor
import com.zenribex.explore.model.Building
import com.zenribex.shared_res.R
import com.zenribex.snap.model.SListingStatus
import com.zenribex.snap.model.SpecialFeature
import com.zenribex.util.BitmapUtil

/**
 * Displays/renders the [com.zenribex.explore.model.Building]'s as markers.
 */
class BuildingMarkerRenderer(private val context: Context,
                             private val textSize: Float,
                             private val labelPadding: Int,
                             private val labelTextPaint: TextPaint,
                             private val labelBackgroundPaint: Paint,
                             private val labelShadowPaint: Paint) : MapMarkerRenderer<Building>() {

    /**
     * Gives the same bitmap addPin draws when the marker is created, so switching back after a
     * selection restores the original icon.
     */
    override fun getDeselectedIcon(item: Building): BitmapDescriptor {
        val buildingMarkerResource = getResourcesForBuildingFromUnits(item.properties.getStatusColor(), isSelected = false)
        val label = getLabelledListingsCount(item)

        val bitmap = BitmapUtil.buildMarkerBitmapWithLabel(context,
                buildingMarkerResource,
                label,
                textSize,
                labelPadding,
                labelTextPaint, labelBackgroundPaint, labelShadowPaint)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Differs from the deselected icon only in the drawable passed to BitmapUtil; the label text
     * and all three paints stay the same.
     */
    override fun getSelectedIcon(item: Building): BitmapDescriptor {
        val buildingMarkerResource = getResourcesForBuildingFromUnits(item.properties.getStatusColor(), isSelected = true)
        val label = getLabelledListingsCount(item)

        val bitmap = BitmapUtil.buildMarkerBitmapWithLabel(context,
                buildingMarkerResource,
                label,
                textSize,
                labelPadding,
                labelTextPaint,
                labelBackgroundPaint,
                labelShadowPaint)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun addPins(items: List<Building>, googleMap: GoogleMap) {
        // save the current markers to remove later
        previousMarkers.clear()
        // The copy has to happen before newMarkers is cleared; clearing first would drop every old
        // marker, which would then stay on the map with nothing left to remove it.
        for (index in 0 until newMarkers.size()) {
            previousMarkers.put(newMarkers.keyAt(index), newMarkers.valueAt(index))
        }

        newMarkers.clear()
        // The old markers stay on the map until this loop has added every new pin, because removal
        // only runs afterwards.
        for (building in items) {
            this.addPin(building, googleMap)
        }
        // remove the previous markers
        removePreviousMarkers()
    }

    private fun addPin(item: Building, googleMap: GoogleMap) {
        // we are requesting a rendering from the async stack. Exit here.
        if (lookForPendingMarker(item)) {
            return
        }

        val position = LatLng(item.latitude, item.longitude)
        // isSelected defaults to false here, so a newly added pin always starts with the
        // deselected drawable.
        val buildingMarkerResource = getResourcesForBuildingFromUnits(item.properties.getStatusColor())
        val label = getLabelledListingsCount(item)

        val bitmap = BitmapUtil.buildMarkerBitmapWithLabel(context,
                buildingMarkerResource,
                label,
                textSize,
                labelPadding,
                labelTextPaint, labelBackgroundPaint, labelShadowPaint)
        val mapMarkerIcon = BitmapDescriptorFactory.fromBitmap(bitmap)

        val pin = MarkerOptions()
                .position(position)
                .icon(mapMarkerIcon)
                .anchor(0.5f, 0.7f)
                .snippet(item.uniqueProperties.toString())
                .draggable(false)

        val marker = googleMap.addMarker(pin)
        // addMarker may return null; the building then gets no marker and is left out of both
        // maps.
        marker?.let { mapMarker ->
            newMarkers.put(item.markerId, mapMarker)
            markerIdToItem[mapMarker.id] = item
        }
    }

    /**
     * Creates the label for a building
     *
     * @param building a [Building] to create a label
     * @return a [String] representing a label
     */
    private fun getLabelledListingsCount(building: Building): String {
        // all returns true on an empty properties list, so a building with no properties gets the
        // open house label.
        val areAllOpenHouse = building.properties.all {
            val specialFeature = SpecialFeature.getSpecialFeaturesFromInteger(it.delegate().specialFeature)
            specialFeature.contains(SpecialFeature.OPEN_HOUSE) ||
                    specialFeature.contains(SpecialFeature.BROKER_OPEN)
        }
        // uniqueProperties is both the plural quantity and the format argument; for example, 3
        // selects the plural form for 3 and inserts 3.
        return if (areAllOpenHouse) context.resources.getQuantityString(R.plurals.open_house_label,
                building.uniqueProperties, building.uniqueProperties)
        else context.resources.getQuantityString(R.plurals.listingsLabel,
                building.uniqueProperties, building.uniqueProperties)
    }

    /**
     * Get the matching icon when we have to display more than one building in an area.
     *
     * @param statusColorArray an [IntArray] for the colour and status sticker to display
     * @param isSelected       indicates the marker current state
     * @return a [Int] representing a drawable resource id
     */
    @DrawableRes
    private fun getResourcesForBuildingFromUnits(statusColorArray: IntArray, isSelected: Boolean = false): Int {
        // Only index 1 (the colour) and index 3 (a flag that is true only when it equals 1) of the
        // status array choose the pin; the other entries are ignored.
        val currentTheme = StatusString(statusColorArray[1], statusColorArray[3] == 1)

        // Branches are tried from top to bottom and the first equal StatusString wins; only the
        // BROKER_OPEN branch is built with the flag set to true, and any value no branch matches
        // gets the blue pin.
        return when {
            currentTheme == StatusString(SpecialFeature.COMING_SOON.colorResId) ->
                if (isSelected) R.drawable.map_pin_building_yellow_selected
                else R.drawable.map_pin_building_yellow
            currentTheme == StatusString(SpecialFeature.BROKER_OPEN.colorResId, true) ->
                if (isSelected) R.drawable.map_pin_building_green_yellow_selected
                else R.drawable.map_pin_building_green_yellow
            currentTheme == StatusString(SpecialFeature.OPEN_HOUSE.colorResId) ->
                if (isSelected) R.drawable.map_pin_building_green_selected
                else R.drawable.map_pin_building_green
            // ACTIVE uses the same green drawables as OPEN_HOUSE, so the two statuses look alike
            // on the map.
            currentTheme == StatusString(SListingStatus.ACTIVE.colorResId) ->
                if (isSelected) R.drawable.map_pin_building_green_selected
                else R.drawable.map_pin_building_green
            currentTheme == StatusString(SListingStatus.CONTRACT.colorResId) ->
                if (isSelected) R.drawable.map_pin_building_orange_selected
                else R.drawable.map_pin_building_orange
            currentTheme == StatusString(SListingStatus.CLOSED.colorResId) ->
                if (isSelected) R.drawable.map_pin_building_red_selected
                else R.drawable.map_pin_building_red
            else -> if (isSelected) R.drawable.map_pin_building_blue_selected
            else R.drawable.map_pin_building_blue
        }
    }

    /**
     * Either no pins (None) or the buildings to show as pins (Pins).
     */
    sealed class State {
        object None : State()
        data class Pins(val items: List<Building>) : State()
    }
}
