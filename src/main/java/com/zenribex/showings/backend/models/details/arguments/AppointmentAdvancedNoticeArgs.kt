/*
 * Carries an on/off switch and an optional minimum notice duration.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName

/**
 * The JSON key Minimum maps to advancedNotice, which defaults to null.
 */
data class AppointmentAdvancedNoticeArgs(
    @SerializedName("IsEnabled")
    val isEnabled: Boolean,
    @SerializedName("Minimum")
    val advancedNotice: TimeDurationArgs? = null
)
