/*
 * Gson data class for an itinerary offered as a suggestion: the itinerary and party identifiers, a
 * display name, and why it was suggested.
 */
package com.zenribex.showings.backend.models.itinerary

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class SuggestedItineraryModel (
    @SerializedName("ItineraryId")
    val itineraryId: UUID,
    @SerializedName("PartyId")
    val partyId: UUID,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Reason")
    val reason: SuggestionReason
)
