/*
 * Groups the appointment setting sections into one serializable object, each under its own key.
 * Every section defaults to null, so it can be built with only the sections needed.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null sections are left out of the JSON rather than written as
 * null.
 */
data class AppointmentSettingsArgs(
    @SerializedName("VisitationMethods")
    val visitationMethods: VisitationMethodsSettingsArgs? = null,

    @SerializedName("BookingStrategy")
    val bookingStrategy: AppointmentBookingStrategyArgs? = null,

    @SerializedName("VisitationReasons")
    val visitationReasons: VisitationReasonSettingsArgs? = null,

    @SerializedName("Additional")
    val additional: AdditionalSettingsArgs? = null,

    @SerializedName("Survey")
    val survey: SurveySettingsArgs? = null,

    @SerializedName("Exclusivity")
    val exclusivity: AppointmentExclusivitySettingsArgs? = null,

    @SerializedName("Durations")
    val durations: AppointmentDurationsArgs? = null,

    @SerializedName("AdvanceNotice")
    val advancedNotice: AppointmentAdvancedNoticeArgs? = null
)
