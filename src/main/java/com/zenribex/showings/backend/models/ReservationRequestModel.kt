/*
 * Describes one reservation request as mapped by Gson: who created it and when, its status, a date
 * with start and end times of day, separate start and end Instants, and optional cancellation or
 * denial details. Four enum-like fields arrive as raw integers and stay private. Public getters
 * convert each one to its enum on every read, using a default when no constant's value matches.
 */
package com.zenribex.showings.backend.models

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.details.ApprovalCardinality
import com.zenribex.showings.backend.models.details.ParticipantModel
import com.zenribex.showings.backend.models.details.TimeOfDayModel
import com.zenribex.showings.backend.models.details.WellKnownAppointmentBookingStrategy
import com.zenribex.backendmodels.showings.VisitationMethod
import com.zenribex.backendmodels.showings.VisitationReason
import com.zenribex.showings.common.ReservationStatus
import java.time.Instant

data class ReservationRequestModel(
    @SerializedName("CreatedOnUtc")
    val createdOnUtc: Instant,
    @SerializedName("CreatedBy")
    val createdBy: ParticipantModel,
    @SerializedName("Status")
    val status: ReservationStatus,
    @SerializedName("Method")
    private val _method: Int,
    @SerializedName("Reason")
    private val _reason: Int,
    @SerializedName("BookingStrategy")
    private val _bookingStrategy: Int,
    @SerializedName("ApprovalCardinality")
    private val _approvalCardinality: Int,
    @SerializedName("Date")
    val date: DayModel,
    @SerializedName("Start")
    val start: TimeOfDayModel,
    @SerializedName("End")
    val end: TimeOfDayModel,
    @SerializedName("Cancellation")
    val cancellation: ReservationCancellationDetailsModel?,
    @SerializedName("Denial")
    val denial: ReservationDenialDetailsModel?,
    @SerializedName("StartUtc")
    val startUtc: Instant,
    @SerializedName("EndUtc")
    val endUtc: Instant,
) {
    /**
     * If the stored code matches no VisitationMethod value, this returns VisitationMethod.None
     * instead of throwing.
     */
    val method: VisitationMethod
        get() = VisitationMethod.values().firstOrNull { it.value == _method } ?: VisitationMethod.None

    /**
     * An unmatched code likewise gives VisitationReason.None.
     */
    val reason: VisitationReason
        get() = VisitationReason.values().firstOrNull { it.value == _reason } ?: VisitationReason.None

    /**
     * Unlike the other three lookups, an unmatched code defaults to Automatic, not None.
     */
    val bookingStrategy: WellKnownAppointmentBookingStrategy
        get() = WellKnownAppointmentBookingStrategy.values().firstOrNull { it.value == _bookingStrategy } ?: WellKnownAppointmentBookingStrategy.Automatic

    /**
     * An unmatched code gives ApprovalCardinality.None.
     */
    val approvalCardinality: ApprovalCardinality
        get() = ApprovalCardinality.values().firstOrNull { it.value == _approvalCardinality } ?: ApprovalCardinality.None
}
