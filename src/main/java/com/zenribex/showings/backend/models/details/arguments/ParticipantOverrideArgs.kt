/*
 * Describes a change to one existing participant, identified by ParticipantId. Gson serializes it
 * with PascalCase JSON keys.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.details.WellKnownAppointmentRequestPermissionSet
import java.util.UUID

/**
 * Permissions and notifications both default to null, so a caller can build it from the
 * participant ID alone.
 */
data class ParticipantOverrideArgs(
    @SerializedName("ParticipantId")
    val participantId: UUID,
    @SerializedName("Permissions")
    val permissions: WellKnownAppointmentRequestPermissionSet? = null,
    @SerializedName("Notifications")
    val notifications: NotificationStrategyArgs? = null,
)
