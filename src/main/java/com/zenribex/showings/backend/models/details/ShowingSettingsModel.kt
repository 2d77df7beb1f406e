/*
 * Groups a showing's settings sections with its public and agent-only instructions. Occupancy is
 * stored as a raw integer and exposed as an Occupancy enum.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

data class ShowingSettingsModel(
    @SerializedName("Access")
    val access: AccessSettingsModel,
    @SerializedName("Appointments")
    val appointments: AppointmentSettingsModel,
    @SerializedName("Participants")
    val participants: ParticipantsSettingsModel,
    @SerializedName("Schedule")
    val schedule: SchedulingSettingsModel,
    @SerializedName("Rules")
    val rules: SchedulingRulesSettingsModel,
    @SerializedName("Feedback")
    val feedback: FeedbackSettingsModel,
    @SerializedName("Occupancy")
    private val _occupancy: Int,
    @SerializedName("PublicInstructions")
    val publicInstructions: String ?= null,
    @SerializedName("AgentOnlyInstructions")
    val agentOnlyInstructions: String ?= null
) {
    /**
     * Unmatched occupancy codes default to Occupied, not to a None value as the other lookups do.
     */
    val occupancy: Occupancy
        get() = Occupancy.values().firstOrNull { it.value == this._occupancy } ?: Occupancy.Occupied
}
