/*
 * Describes an alarm as a presence flag plus optional arm and disarm codes.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.details.SecurityCodeModel

/**
 * Without defaults, every argument must be passed, with the codes possibly null.
 */
data class AlarmArgs(
    @SerializedName("IsPresent")
    val isPresent: Boolean,
    @SerializedName("Arm")
    val arm: SecurityCodeModel?,
    @SerializedName("Disarm")
    val disarm: SecurityCodeModel?
)
