/*
 * Gson-mapped activity summary combining a paged list of upcoming reservations with activity
 * metrics, each read from its capitalized JSON key.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.common.api.PagedList
import com.zenribex.showings.backend.models.reporting.UpcomingReservationModel

data class ShowingActivityModel(
    @SerializedName("UpcomingReservations") val upcomingReservations: PagedList<UpcomingReservationModel>,
    @SerializedName("Metrics") val metrics: ActivityMetricsModel)
