/*
 * Enumerates agenda step kinds: an itinerary item, travel between items, or None.
 */
package com.zenribex.showings.backend.models.itinerary

import com.google.gson.annotations.SerializedName

enum class WellKnownAgendaStepKind(val value: Int) {
    @SerializedName("0")
    None(0),

    @SerializedName("1")
    ItineraryItem(1),

    @SerializedName("2")
    Traveling(2)
}
