/*
 * Converts agent API responses into the deal-flow view models. A transaction summary picks sales
 * first, then rentals. A list of map dots becomes MapData by turning each dot into a marker
 * according to its role bits while growing one shared bounds builder over every dot. Each
 * MarkerData is then turned into Google Maps MarkerOptions with a context at render time.
 */
package com.zenribex.profile.dealflow.models

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.zenribex.network.agents.responses.HsAgentTransactionSummary
import com.zenribex.shared_res.R
import com.zenribex.user.api.model.HsListingMapDot
import com.zenribex.user.api.model.HsUserDetailsDelegate

private const val MAP_PADDING = 100
private const val ROLE_BOTH_STR = "Both Sides"
private const val ROLE_LISTING_STR = "Listing Agent"
private const val ROLE_BUYER_STR = "Buyer's Agent"

/**
 * Convert a full [HsAgentTransactionSummary] to a [TransactionSummary] for a
 * specific transaction type.
 */
internal fun HsAgentTransactionSummary.toTransactionSummary(
    userDetailsDelegate: HsUserDetailsDelegate
): TransactionSummary? {
    // With neither sales nor rentals there is nothing to select, so no summary is produced.
    if (sales == null && rentals == null) {
        // None of the transaction types have any data.
        return null
    }

    // Sales takes precedence, so a response with both types starts on SALES and one with only
    // rentals starts on RENTALS.
    val type = if (sales != null) {
        DealFlowTransactionType.SALES
    } else {
        DealFlowTransactionType.RENTALS
    }

    return TransactionSummary(
        sales = sales,
        rentals = rentals,
        selectedTransactionType = type,
        userDetailsDelegate = userDetailsDelegate,
    )
}

fun List<HsListingMapDot>.toMapData(agentUserDelegate: HsUserDetailsDelegate): MapData {
    val markerList = mutableListOf<MarkerData>()
    // One builder is shared by every dot so the bounds cover all of them.
    val boundsBuilder = LatLngBounds.Builder()
    for (mapDot in this) {
        mapDot.toMarkerOptions(boundsBuilder)?.also { markerList.add(it) }
    }

    // An empty list leaves the builder with no points, and build rejects that with an exception.
    val latLngBounds = boundsBuilder.build()

    return MapData(
        mapDots = this,
        userDetailsDelegate = agentUserDelegate,
        latLngBounds = latLngBounds,
        markers = markerList
    )
}

private fun HsListingMapDot.toMarkerOptions(boundsBuilder: LatLngBounds.Builder): MarkerData? {
    val latLng = LatLng(latitude, longitude)
    // The point joins the bounds before its role is checked, so a dot that gets no marker still
    // widens the map area.
    boundsBuilder.include(latLng)

    return when (role) {
        // Exactly 3 gets a blue pin with no title, so it never reaches the bitwise "Both Sides"
        // branch below.
        3 -> MarkerData(
            pinResId = R.drawable.map_pin_blue,
            position = latLng,
        )
        else -> {
            // Other values with both low bits set land here, for example 7 and 3 equals 3, giving
            // a green "Both Sides" pin.
            if (role and 3 == 3) {
                MarkerData(
                    title = ROLE_BOTH_STR,
                    pinResId = R.drawable.map_pin_green,
                    position = latLng,
                )
            } else if (role and 1 == 1) {
                MarkerData(
                    title = ROLE_LISTING_STR,
                    pinResId = R.drawable.map_pin_green,
                    position = latLng,
                )
            } else if (role and 2 == 2) {
                // For example 6 and 3 equals 2, giving a red buyer's pin, while 5 has bit 1 set
                // and becomes a listing pin.
                MarkerData(
                    title = ROLE_BUYER_STR,
                    pinResId = R.drawable.map_pin_red,
                    position = latLng,
                )
            } else {
                // Values without either low bit, such as 4, produce no marker.
                null
            }
        }
    }
}

/**
 * The pin drawable is rasterised to a bitmap for the icon, and the icon stays unset if the
 * resource cannot be loaded.
 */
fun MarkerData.toMarkerOptions(context: Context): MarkerOptions {
    return MarkerOptions()
        .position(position)
        .icon(
            ResourcesCompat.getDrawable(context.resources, pinResId, null)?.toBitmap()
                ?.let { BitmapDescriptorFactory.fromBitmap(it) }
        )
        .title(title)
}
