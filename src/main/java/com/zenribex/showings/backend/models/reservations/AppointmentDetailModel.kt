package com.zenribex.showings.backend.models.reservations

import com.google.gson.annotations.SerializedName
import java.util.UUID

// Wrapper around the appointment payload; `kind` tells which of `reservation`, `listing` or `waypoint` to read.
data class AppointmentDetailModel(
    @SerializedName("Id") val id: UUID,
    @SerializedName("Kind") private val _kind: AppointmentDetailKind?,
    @SerializedName("Reservation") val reservation: ReservationDetailModel? = null,
    @SerializedName("Listing") val listing: ThirdPartyListingDetailModel? = null,
    @SerializedName("Waypoint") val waypoint: WaypointDetailModel? = null,
) {
    // A missing kind is reported as None.
    val kind: AppointmentDetailKind
        get() = _kind ?: AppointmentDetailKind.None
}
