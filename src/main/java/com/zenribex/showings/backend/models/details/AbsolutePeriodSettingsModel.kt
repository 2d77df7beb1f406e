/*
 * Gson-mapped pair of DayModel bounds, read from the JSON keys Earliest and Latest.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.DayModel

data class AbsolutePeriodSettingsModel(
  @SerializedName("Earliest")
  val earliest: DayModel,
  @SerializedName("Latest")
  val latest: DayModel
)
