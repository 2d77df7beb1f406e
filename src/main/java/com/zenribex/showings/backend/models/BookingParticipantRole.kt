/*
 * Role codes for a booking participant, which Gson maps through each constant's annotated string.
 */
package com.zenribex.showings.backend.models

import com.google.gson.annotations.SerializedName

internal enum class BookingParticipantRole(val value: Int) {
    /**
     * Each annotation matches the constant's value, so the wire code and value stay equal.
     */
    @SerializedName("0")
    None(0),

    @SerializedName("1")
    Agent(1),

    @SerializedName("2")
    Client(2),

    @SerializedName("3")
    Other(3)
}
