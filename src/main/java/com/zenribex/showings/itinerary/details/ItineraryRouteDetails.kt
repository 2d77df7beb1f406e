/*
 * Holds one route stop: its item id, route number, coordinates as a LatLng and as raw floats,
 * street address and booking status.
 */
package com.zenribex.showings.itinerary.details

import com.google.android.gms.maps.model.LatLng
import com.zenribex.showings.common.BookingStatus

import java.util.UUID

data class ItineraryRouteDetails(
    val itineraryItemId: UUID,
    val number: Int,
    val latLng: LatLng?,
    val address: String,
    val lat: Float?,
    val lng: Float?,
    val bookingStatus: BookingStatus
)
