/*
 * Groups the optional settings a scheduling rule can override (booking strategy, visitation
 * methods, advance notice, exclusivity, default duration, access and participants), and maps each
 * one to a PascalCase JSON key through Gson's SerializedName.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName

/**
 * All seven fields are nullable and default to null, so a caller sets only the settings a rule
 * overrides, and keys missing from the JSON stay null.
 */
data class RuleOverridesArgs(
    @SerializedName("BookingStrategy")
    val bookingStrategy: AppointmentBookingStrategyArgs? = null,
    @SerializedName("VisitationMethods")
    val visitationMethods: VisitationMethodsSettingsArgs? = null,
    @SerializedName("AdvancedNotice")
    val advancedNotice: AppointmentAdvancedNoticeArgs? = null,
    @SerializedName("Exclusivity")
    val exclusivity: AppointmentExclusivitySettingsArgs? = null,
    @SerializedName("DefaultDuration")
    val defaultDuration: TimeDurationArgs? = null,
    @SerializedName("AccessSettings")
    val accessSettings: AccessSettingsArgs? = null,
    @SerializedName("Participants")
    val participants: ParticipantOverridesArgs? = null
)
