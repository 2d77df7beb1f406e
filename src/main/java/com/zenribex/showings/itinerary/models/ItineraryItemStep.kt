package com.zenribex.showings.itinerary.models

import java.io.Serializable
import java.util.UUID

data class ItineraryItemStep(
    val id: UUID
) : Serializable
