/*
 * Holds one participant's full settings for a showing, serialized by Gson.
 * ParticipantOverridesArgs uses this type for both its added and deleted entries.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.details.WellKnownAppointmentRequestPermissionSet
import java.util.UUID

/**
 * Unlike the override type, Permissions and Notifications are required here. RuleId is nullable
 * with no default, so it must be passed even as null, while Kind defaults to null.
 */
data class ParticipantSettingsArgs(
    @SerializedName("ShowingId")
    val showingId: UUID,
    @SerializedName("ParticipantId")
    val participantId: UUID,
    @SerializedName("RuleId")
    val ruleId: UUID?,
    @SerializedName("IsAddition")
    val isAddition: Boolean,
    @SerializedName("Kind")
    val kind: Int? = null,
    @SerializedName("Permissions")
    val permissions: WellKnownAppointmentRequestPermissionSet,
    @SerializedName("Notifications")
    val notifications: NotificationStrategyArgs,
)
