/*
 * Groups a showing's settings arguments under its UUID, which Gson serializes with the PascalCase
 * keys given by SerializedName.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.args.details.SchedulingSettingsModelArgs
import java.util.UUID

/**
 * Only showingId is required; each settings group defaults to null, so a caller can pass just the
 * groups it sets.
 */
data class ShowingSettingsArgs(
    @SerializedName("ShowingId")
    val showingId: UUID,

    @SerializedName("Appointments")
    val appointments: AppointmentSettingsArgs? = null,

    @SerializedName("DefaultSchedule")
    val defaultSchedule: SchedulingSettingsModelArgs?= null,

    @SerializedName("Instructions")
    val instructions: ShowingInstructionsArgs? = null,

    @SerializedName("Access")
    val access: AccessSettingsArgs? = null,
)
