/*
 * Turns a backend route into an ItineraryRoute whose segments keep the backend order. Each segment
 * points at its itinerary item id and carries its sequence number and an address with coordinates.
 */
package com.zenribex.showings.mapping

import com.zenribex.backendmodels.showings.SimpleAddressModel
import com.zenribex.showings.backend.models.itinerary.ItineraryRouteModel
import com.zenribex.showings.backend.models.itinerary.RouteSegmentModel
import com.zenribex.showings.itinerary.models.ItemAddress
import com.zenribex.showings.itinerary.models.ItineraryRoute
import com.zenribex.showings.itinerary.models.RouteSegment

fun ItineraryRouteModel.toItineraryRoute(): ItineraryRoute =
    ItineraryRoute(routeSegmentList = segments.mapNotNull { it.toRouteSegment() })


fun RouteSegmentModel.toRouteSegment() =
    RouteSegment(
        itineraryItemId = id,
        number = number,
        address = address.toItemAddress()
    )

/**
 * Copies every address field unchanged, latitude and longitude included.
 */
fun SimpleAddressModel.toItemAddress() =
    ItemAddress(
        streetAddress = streetAddress,
        city = city,
        state = state,
        zip = zip,
        latitude = latitude,
        longitude = longitude
    )
