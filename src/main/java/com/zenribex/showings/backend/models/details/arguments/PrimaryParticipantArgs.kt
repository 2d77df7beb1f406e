/*
 * Names the primary participant by ID, serialized by Gson under ParticipantId.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class PrimaryParticipantArgs(
    @SerializedName("ParticipantId")
    val participantId: UUID,
)
