package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

/// <summary>
/// How appointments are booked for a listing
/// </summary>
enum class WellKnownAppointmentBookingStrategy(val value: Int) {
    /// <summary>
    /// Appointments are booked automatically
    /// </summary>
    @SerializedName("0")Automatic(0),

    /// <summary>
    /// Appointments require an approval
    /// </summary>
    @SerializedName("1")ApprovalRequired(1),

    /// <summary>
    /// Appointments are handled by the listing agent
    /// </summary>
    @SerializedName("2")ListingAgent(2),
}
