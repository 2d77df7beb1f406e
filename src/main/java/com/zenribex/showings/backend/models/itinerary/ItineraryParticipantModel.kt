/*
 * Wraps a participant with its booking role and party flag for Gson.
 */
package com.zenribex.showings.backend.models.itinerary

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.BookingParticipantRole
import com.zenribex.backendmodels.showings.ParticipantModel

data class ItineraryParticipantModel(
    @SerializedName("Participant")
    val participant: ParticipantModel,
    @SerializedName("Role")
    private val _role: Int,
    @SerializedName("IsPartyMember")
    val isPartyMember: Boolean = false
) {
    /**
     * Recomputed on each read by matching the private JSON number against each enum value; a
     * number with no match yields None rather than failing.
     */
    val role get() = BookingParticipantRole.values().firstOrNull { it.value == _role } ?: BookingParticipantRole.None
}
