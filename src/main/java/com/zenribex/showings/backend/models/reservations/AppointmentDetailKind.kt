package com.zenribex.showings.backend.models.reservations

import com.google.gson.annotations.SerializedName

// Tells which payload of an `AppointmentDetailModel` is filled in.
enum class AppointmentDetailKind(val value: Int) {
    @SerializedName("0")
    None(0),
    @SerializedName("1")
    Reservation(1),
    @SerializedName("2")
    Listing(2),
    @SerializedName("3")
    Waypoint(3),
}
