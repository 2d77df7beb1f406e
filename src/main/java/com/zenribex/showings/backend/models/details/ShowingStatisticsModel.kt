/*
 * Pairs a showing's appointment and feedback statistics, read by Gson from the "Appointments" and
 * "Feedback" keys.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.ShowingAppointmentStatisticsModel
import com.zenribex.backendmodels.showings.ShowingFeedbackStatisticsModel

data class ShowingStatisticsModel(
    @SerializedName("Appointments")
    val appointments: ShowingAppointmentStatisticsModel,
    @SerializedName("Feedback")
    val feedback: ShowingFeedbackStatisticsModel
)
