/*
 * Describes one full itinerary for Gson, binding each property to a capitalized JSON key and
 * nesting party, day, participant, agenda and route models.
 */
package com.zenribex.showings.backend.models.itinerary

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.DayModel
import com.zenribex.backendmodels.showings.ParticipantModel
import java.util.UUID

/**
 * Only owner and items are nullable with null defaults; every other field must be supplied.
 */
data class ItineraryModel(
    @SerializedName("Id")
    val id: UUID,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Owner")
    val owner: ParticipantModel? = null,
    @SerializedName("Party")
    val party: PartySummaryModel,
    @SerializedName("Day")
    val day: DayModel,
    @SerializedName("Items")
    val items: List<ItineraryItemModel>? = null,
    @SerializedName("Participants")
    val participants: List<ItineraryParticipantModel>,
    @SerializedName("Agenda")
    val agenda: ItineraryAgendaModel,
    @SerializedName("Route")
    val route: ItineraryRouteModel
)
