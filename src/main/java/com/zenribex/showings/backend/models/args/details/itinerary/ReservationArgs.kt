/*
 * Request payload for reserving a time slot on a showing identified by its UUID. Gson writes each
 * property under the JSON name in its annotation.
 */
package com.zenribex.showings.backend.models.args.details.itinerary

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.VisitationMethod
import com.zenribex.backendmodels.showings.VisitationReason
import com.zenribex.showings.backend.models.details.arguments.DateInput
import com.zenribex.showings.backend.models.details.arguments.TimeInput
import java.util.UUID

/**
 * Day, start, end and reason have no defaults and must be supplied, while method falls back to
 * VisitationMethod.InPerson and notes to null.
 */
data class ReservationArgs(
    @SerializedName("ShowingId")
    val showingId: UUID,
    @SerializedName("Day")
    val day: DateInput,
    @SerializedName("Start")
    val start: TimeInput,
    @SerializedName("End")
    val end: TimeInput,
    @SerializedName("Method")
    val visitationMethod: VisitationMethod = VisitationMethod.InPerson,
    @SerializedName("Reason")
    val visitationReason: VisitationReason,
    @SerializedName("Notes")
    val notes: String? = null,
)
