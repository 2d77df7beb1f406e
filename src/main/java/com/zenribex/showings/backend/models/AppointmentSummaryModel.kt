/*
 * Gson-mapped summary of one appointment: its id, an optional agent participant, the day, and the
 * start and end times. The date and times arrive as separate day and time-of-day objects rather
 * than one timestamp.
 */
package com.zenribex.showings.backend.models

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.details.ParticipantModel
import com.zenribex.showings.backend.models.details.TimeOfDayModel
import java.util.UUID

internal data class AppointmentSummaryModel(
    @SerializedName("Id")
    val id: UUID,

    @SerializedName("Agent")
    val agent: ParticipantModel?,

    @SerializedName("Date")
    val date: DayModel,

    @SerializedName("Start")
    val start: TimeOfDayModel,

    @SerializedName("End")
    val end: TimeOfDayModel
)
