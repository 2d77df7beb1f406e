/*
 * Defines slot features whose Gson names are the quoted numbers "0" to "3". The value field holds
 * the same number for use in code.
 */
package com.zenribex.showings.backend.models.availability

import com.google.gson.annotations.SerializedName

enum class SlotFeatures(val value: Int) {
    @SerializedName("0")
    None(0),
    @SerializedName("1")
    InstantReservation(1),
    @SerializedName("2")
    AgentAccompanied(2),
    @SerializedName("3")
    InstantBooking(3),
}
