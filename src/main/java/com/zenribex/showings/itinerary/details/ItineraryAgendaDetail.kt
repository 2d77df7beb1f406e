/*
 * Holds one itinerary agenda step as a value object, so equals, hashCode and copy compare and
 * clone every property.
 */
package com.zenribex.showings.itinerary.details

import com.zenribex.showings.itinerary.models.AgendaStepAction
import com.zenribex.showings.itinerary.models.ShowingItineraryItem

/**
 * itineraryItem and number are nullable, so a step can exist without a linked showing item or
 * position.
 */
data class ItineraryAgendaDetail(
    val isNotWaypoint: Boolean,
    val itineraryItem: ShowingItineraryItem?,
    val number: Int?,
    val isRoutable: Boolean,
    val kind: Int,
    val actions: List<AgendaStepAction>
)
