/*
 * Holds Gson-mapped denial details and exposes the raw integer reason code as a DenialReason.
 */
package com.zenribex.showings.backend.models

import com.google.gson.annotations.SerializedName

data class ReservationDenialDetailsModel(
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
    val reason: DenialReason
        get() = DenialReason.values().firstOrNull { it.value == _reason } ?: DenialReason.None
}
