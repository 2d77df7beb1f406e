/*
 * Gson model saying whether an alarm is present, with optional arm and disarm security codes.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

data class AlarmModel(
    @SerializedName("IsPresent")
    val isPresent: Boolean,
    @SerializedName("Arm")
    val arm: SecurityCodeModel?,
    @SerializedName("Disarm")
    val disarm: SecurityCodeModel?,
)
