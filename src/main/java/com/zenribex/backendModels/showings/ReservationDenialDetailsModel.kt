/*
 * Gson-mapped denial details holding a raw integer reason code, its display label and an optional
 * message.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

data class ReservationDenialDetailsModel (
    @SerializedName("Reason")
    private val _reason: Int,
    @SerializedName("ReasonLabel")
    val label: String,
    @SerializedName("Message")
    val message: String?
) {
    /**
     * Looks up the DenialReason with a matching value on each access, falling back to None for
     * unmatched codes.
     */
    val reason: DenialReason
        get() = DenialReason.values().firstOrNull {
                item -> item.value == this._reason
        } ?: DenialReason.None
}
