/*
 * Serializable wrapper around the list of route segments in an itinerary.
 */
package com.zenribex.showings.itinerary.models

import java.io.Serializable

data class ItineraryRoute(
    val routeSegmentList: List<RouteSegment>
) : Serializable
