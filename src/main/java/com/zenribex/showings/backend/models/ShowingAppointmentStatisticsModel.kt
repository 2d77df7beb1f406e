/*
 * Carries Gson-mapped appointment counts by category; total arrives as its own field and is not
 * summed here.
 */
package com.zenribex.showings.backend.models

import com.google.gson.annotations.SerializedName

data class ShowingAppointmentStatisticsModel(
    @SerializedName("Pending")
    val pending: Int,
    @SerializedName("Upcoming")
    val upcoming: Int,
    @SerializedName("Completed")
    val completed: Int,
    @SerializedName("Total")
    val total: Int,
)
