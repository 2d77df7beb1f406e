/*
 * Carries an itinerary's route as a list of segments.
 */
package com.zenribex.showings.backend.models.itinerary

import com.google.gson.annotations.SerializedName

data class ItineraryRouteModel(
    @SerializedName("Segments")
    val segments: List<RouteSegmentModel>
)
