/*
 * Gson-mapped arguments for access settings; every field is nullable and defaults to null, so
 * Gson's default null handling leaves unset parts out.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName

data class AccessSettingsArgs(
    @SerializedName("Strategy")
    val strategy: AccessStrategyArgs? = null,
    @SerializedName("Alarm")
    val alarm: AlarmArgs? = null,
    @SerializedName("Gate")
    val gate: GateArgs? = null,
    @SerializedName("Instructions")
    val instructions: String? = null,
)
