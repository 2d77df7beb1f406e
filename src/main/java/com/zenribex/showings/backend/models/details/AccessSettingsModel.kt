/*
 * Groups the strategy, alarm, gate and instruction settings for access, each read by Gson from its
 * capitalized JSON key.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

data class AccessSettingsModel(
  @SerializedName("Strategy")
  val strategy: AccessStrategyModel,
  @SerializedName("Alarm")
  val alarm: AlarmModel,
  @SerializedName("Gate")
  val gate: GateModel,
  @SerializedName("Instructions")
  val instructions: AccessInstructionsModel
)
