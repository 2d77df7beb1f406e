/*
 * Booking participant roles, read by Gson from the codes 0 to 3, with value repeating each code as
 * an Int.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

enum class BookingParticipantRole(val value: Int) {
    @SerializedName("0")
    None(0),

    @SerializedName("1")
    Agent(1),

    @SerializedName("2")
    Client(2),

    @SerializedName("3")
    Other(3),
}
