package com.zenribex.showings.itinerary.models

import com.zenribex.backendmodels.showings.BookingParticipantRole
import java.io.Serializable

/**
 * User's representation as a participant
 */
data class ItineraryParticipant(
    val participant: Participant,
    private val role: BookingParticipantRole,
    val isPartyMember: Boolean = false
) : Serializable
