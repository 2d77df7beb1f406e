/*
 * Holds counts of showing appointments grouped by stage. Gson fills them from the Pending,
 * Upcoming, Completed and Total keys.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

data class ShowingAppointmentStatisticsModel(
    @SerializedName("Pending") val pending: Int,
    @SerializedName("Upcoming") val upcoming: Int,
    @SerializedName("Completed") val completed: Int,
    @SerializedName("Total") val total: Int
)
