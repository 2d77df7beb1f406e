/*
 * Holds an enabled flag and an optional minimum notice duration, mapped from IsEnabled and
 * Minimum.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.TimeDurationModel

data class AdvancedNoticeSettingsModel(
  @SerializedName("Minimum")
  val minimum: TimeDurationModel?,
  @SerializedName("IsEnabled")
  val isEnabled: Boolean
)
