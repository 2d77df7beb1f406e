/*
 * Pairs appointment and listing metrics, read by Gson from the Appointments and Listings keys.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

data class ActivityMetricsModel(
  @SerializedName("Appointments")
  val appointments: AppointmentMetricsModel,
  @SerializedName("Listings")
  val listings: ListingMetricsModel
)
