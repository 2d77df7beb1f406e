/*
 * Two Gson-mapped flags, both false by default, so a default instance sets neither ApplyToParty
 * nor ApplyToActiveItineraries.
 */
package com.zenribex.showings.backend.models.args.details.itinerary

import com.google.gson.annotations.SerializedName

class ParticipantCascadeOptionArgs(
    @SerializedName("ApplyToParty")
    val applyToParty: Boolean = false,
    @SerializedName("ApplyToActiveItineraries")
    val applyToActiveItineraries: Boolean = false,
)
