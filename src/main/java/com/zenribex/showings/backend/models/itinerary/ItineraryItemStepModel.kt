package com.zenribex.showings.backend.models.itinerary

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class ItineraryItemStepModel(
    @SerializedName("Id")
    val id: UUID
)
