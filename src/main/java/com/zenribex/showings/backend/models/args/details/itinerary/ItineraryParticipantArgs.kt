/*
 * Identifies one itinerary participant by UUID, which Gson writes in its string form, together
 * with its cascade options.
 */
package com.zenribex.showings.backend.models.args.details.itinerary

import com.google.gson.annotations.SerializedName
import java.util.UUID

class ItineraryParticipantArgs (
    @SerializedName("ParticipantId")
    val participantID: UUID,
    @SerializedName("Cascade")
    val cascadeOptionArgs: ParticipantCascadeOptionArgs
)
