/*
 * Holds one itinerary entry as optional listing, waypoint or reservation payloads, each defaulting
 * to null and serialized under its own Gson key.
 */
package com.zenribex.showings.backend.models.args.details.itinerary

import com.google.gson.annotations.SerializedName

data class ShowingItineraryItemArgs(
    @SerializedName("Listing")
    val listing: ListingArgs? = null,
    @SerializedName("Waypoint")
    val waypoint: WaypointArgs? = null,
    @SerializedName("Reservation")
    val reservation: ReservationArgs? = null
)
