/*
 * Holds an itinerary reference that Gson fills from the JSON keys "Id" and "Name"; the name may be
 * null.
 */
package com.zenribex.showings.backend.models.reservations

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class ItineraryReferenceModel(
        @SerializedName("Id")
        val id: UUID,
        @SerializedName("Name")
        val name: String?
)
