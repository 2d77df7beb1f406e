/*
 * Gson-mapped reservation request: who created it and when, the local date with start and end
 * times next to UTC instants, optional cancellation and denial details, a reason label, and five
 * enum fields. Each enum is stored privately as nullable and exposed through a getter that
 * substitutes a default, so callers of those getters never get null.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

import java.time.Instant

data class ReservationRequestModel (
    @SerializedName("CreatedOnUtc")
    val createdOnUtc: Instant,
    @SerializedName("CreatedBy")
    val createdBy: ParticipantModel?,
    @SerializedName("Status")
    private val _status: ReservationStatus?,
    @SerializedName("Method")
    private val _method: VisitationMethod?,
    @SerializedName("Reason")
    private val _reason: VisitationReason?,
    @SerializedName("BookingStrategy")
    private val _bookingStrategy: WellKnownAppointmentBookingStrategy?,
    @SerializedName("ApprovalCardinality")
    private val _approvalCardinality: ApprovalCardinality?,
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
    @SerializedName("ReasonLabel")
    val reasonLabel:String
) {
    val method: VisitationMethod
        get() = this._method ?: VisitationMethod.None

    val reason: VisitationReason
        get() = this._reason ?: VisitationReason.None

    /**
     * Unlike the other enum getters, a missing strategy defaults to Automatic rather than None.
     */
    val bookingStrategy: WellKnownAppointmentBookingStrategy
        get() = this._bookingStrategy ?: WellKnownAppointmentBookingStrategy.Automatic

    val approvalCardinality: ApprovalCardinality
        get() = this._approvalCardinality ?: ApprovalCardinality.None

    /**
     * A status that is null or absent in the JSON reads as ReservationStatus.None, the same
     * constant as code 0.
     */
    val status: ReservationStatus
        get() = this._status ?: ReservationStatus.None
}
