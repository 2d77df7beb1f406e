/*
 * Holds Gson-mapped cancellation details and exposes the raw integer reason code as a
 * CancellationReason.
 */
package com.zenribex.showings.backend.models

import com.google.gson.annotations.SerializedName

data class ReservationCancellationDetailsModel(
    @SerializedName("Reason")
    private val _reason: Int,
    @SerializedName("ReasonLabel")
    val label: String,
    @SerializedName("Message")
    val message: String?,
) {
    /**
     * Codes that match no constant fall back to None, and every read rescans values().
     */
    val reason: CancellationReason
        get() = CancellationReason.values().firstOrNull { it.value == _reason } ?: CancellationReason.None
}
