/*
 * Defines slot states with int values. Gson reads and writes each one as its quoted number, "0" to
 * "2".
 */
package com.zenribex.showings.backend.models.availability

import com.google.gson.annotations.SerializedName

enum class SlotAvailability(val value: Int) {
    @SerializedName("0")
    Unavailable(0),
    @SerializedName("1")
    Available(1),
    @SerializedName("2")
    Booked(2)
}
