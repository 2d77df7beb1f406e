/*
 * Gson model for appointment metrics holding a daily breakdown of visits keyed by visitation
 * method, read from "VisitationMethods".
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.VisitationMethod
import com.zenribex.showings.backend.models.metrics.DailyBreakdownModel

data class AppointmentMetricsModel(
    @SerializedName("VisitationMethods")
    val visitationMethods: DailyBreakdownModel<VisitationMethod>,
)
