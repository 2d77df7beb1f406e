/*
 * Condensed itinerary view holding the same id, name, party and day keys as the full itinerary
 * model, without its owner, items, participants, agenda or route.
 */
package com.zenribex.showings.backend.models.itinerary

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.DayModel
import java.util.UUID

data class ItinerarySummaryModel(
    @SerializedName("Id")
    val id: UUID,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Party")
    val party: PartySummaryModel,
    @SerializedName("Day")
    val day: DayModel
)
