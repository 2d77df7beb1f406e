/*
 * Gson payload for an itinerary: the date and name are required, while the party id and item stay
 * null unless given.
 */
package com.zenribex.showings.backend.models.args.details.itinerary

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.details.arguments.DateInput

data class ItineraryArgs (
    @SerializedName("PartyId")
    val partyId: String? = null,
    @SerializedName("Date")
    val date: DateInput,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Item")
    val item: ShowingItineraryItemArgs? = null
)
