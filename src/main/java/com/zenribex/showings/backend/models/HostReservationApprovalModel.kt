/*
 * Gson-mapped approval state of a hosting request: a raw status code plus optional request and
 * response times.
 */
package com.zenribex.showings.backend.models

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.common.WellKnownHostReservationApprovalStatus
import java.time.Instant

/** Describes the status of a user's request to be hosted at a listing */
internal data class HostReservationApprovalModel(
    @SerializedName("Status")
    private val _status: Int,

    @SerializedName("RequestedOnUtc")
    val requestedOnUtc: Instant?,

    @SerializedName("RespondedOnUtc")
    val respondedOnUtc: Instant?
) {
    /**
     * Computed on every read by scanning the enum for a matching value, so a code that matches no
     * constant yields Pending instead of failing.
     */
    val status: WellKnownHostReservationApprovalStatus
        get() = WellKnownHostReservationApprovalStatus.values().find { it.value == _status }
            ?: WellKnownHostReservationApprovalStatus.Pending
}
