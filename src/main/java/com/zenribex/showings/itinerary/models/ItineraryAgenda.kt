/*
 * Serializable wrapper around the list of agenda steps in an itinerary.
 */
package com.zenribex.showings.itinerary.models

import java.io.Serializable

data class ItineraryAgenda(
    val agendaStepList: List<AgendaStep>
): Serializable
