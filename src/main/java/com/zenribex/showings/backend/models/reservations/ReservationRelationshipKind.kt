package com.zenribex.showings.backend.models.reservations

import com.google.gson.annotations.SerializedName

// Which side of the reservation the current user is on.
enum class ReservationRelationshipKind(val value: Int) {
    @SerializedName("0")
    None(0),
    @SerializedName("1")
    Hosting(1),
    @SerializedName("2")
    Visiting(2),
}
