/*
 * Gson reads and writes each status by its numeric string name, "0" through "5", which matches the
 * Int value it carries.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

/// <summary>
/// Approval status of a host reservation
/// </summary>
enum class WellKnownHostReservationApprovalStatus(val value: Int) {
    @SerializedName("0")None(0),
    @SerializedName("1")Pending(1),
    @SerializedName("2")Approved(2),
    @SerializedName("3")Denied(3),
    @SerializedName("4")Ignored(4),
    @SerializedName("5")Upcoming(5),
}
