/*
 * Request payload for one listing stop, with Gson mapping each property to a capitalized JSON key.
 */
package com.zenribex.showings.backend.models.args.details.itinerary

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.WellKnownShowingService
import com.zenribex.showings.backend.models.details.arguments.DateInput
import com.zenribex.showings.backend.models.details.arguments.TimeInput

/**
 * The id goes out under ListingId, and service has no default, so it must be supplied; day, time
 * and notes default to null.
 */
data class ListingArgs(
    @SerializedName("ListingId")
    val id: Int,
    @SerializedName("Day")
    val day: DateInput? = null,
    @SerializedName("Time")
    val time: TimeInput? = null,
    @SerializedName("Service")
    val service: WellKnownShowingService,
    @SerializedName("Notes")
    val notes: String? = null,
)
