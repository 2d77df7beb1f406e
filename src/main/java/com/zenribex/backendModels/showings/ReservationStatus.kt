/*
 * Reservation lifecycle states, each carrying an integer value.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each constant by its SerializedName string, which is the digit of its value, for
 * example "3" for Cancelled.
 */
enum class ReservationStatus (val value: Int) {
    @SerializedName("0")
    None(0),
    @SerializedName("1")
    Pending(1),
    @SerializedName("2")
    Confirmed(2),
    @SerializedName("3")
    Cancelled(3),
    @SerializedName("4")
    Denied(4),
    @SerializedName("5")
    Completed(5)
}
