/*
 * Gson-mapped cancellation details holding a raw integer reason code, its display label and an
 * optional message.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

data class ReservationCancellationDetailsModel (
    @SerializedName("Reason")
    private val _reason: Int,
    @SerializedName("ReasonLabel")
    val label: String,
    @SerializedName("Message")
    val message: String?
) {
    /**
     * Scans CancellationReason on every read for the entry whose value equals the raw code; an
     * unmatched code such as 99 yields None.
     */
    val reason: CancellationReason
        get() = CancellationReason.values().firstOrNull {
                item -> item.value == this._reason
        } ?: CancellationReason.None
}
