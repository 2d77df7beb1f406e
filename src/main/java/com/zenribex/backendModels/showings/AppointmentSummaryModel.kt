/*
 * Summarizes one appointment for Gson: a UUID id, an optional agent, the date as a DayModel, and
 * start and end as TimeOfDayModel values.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class AppointmentSummaryModel (
    @SerializedName("Id")
    val id: UUID,
    @SerializedName("Agent")
    val agent: ParticipantModel?,
    @SerializedName("Date")
    val date: DayModel,
    @SerializedName("Start")
    val start: TimeOfDayModel,
    @SerializedName("End")
    val end: TimeOfDayModel,
)
