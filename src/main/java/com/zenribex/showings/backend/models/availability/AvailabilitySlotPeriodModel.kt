/*
 * Describes one bookable time period with labels, start and end times, availability, features, and
 * optional defaults and options. Availability and features arrive as integer codes and become
 * enums on each read.
 */
package com.zenribex.showings.backend.models.availability

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.TimeOfDayModel

data class AvailabilitySlotPeriodModel(
    @SerializedName("Label")
    val label: String,

    @SerializedName("DurationLabel")
    val durationLabel: String?,

    @SerializedName("StartTime")
    val startTime: TimeOfDayModel,

    @SerializedName("EndTime")
    val endTime: TimeOfDayModel,

    @SerializedName("Availability")
    private val _availability: Int,

    @SerializedName("Features")
    private val _features: List<Int>,

    @SerializedName("Defaults")
    val defaults: AvailabilitySlotConfigurationModel?,

    @SerializedName("Options")
    val options: AvaiabilitySlotOptionsModel?,
) {
    /**
     * Any code with no matching enum value reads as Unavailable, so an unknown value never makes a
     * period look open.
     */
    val availability: SlotAvailability get() = SlotAvailability.values().firstOrNull { it.value == _availability } ?: SlotAvailability.Unavailable
    /**
     * Codes with no matching SlotFeatures value are skipped, so the result can be shorter than the
     * raw list.
     */
    val features: List<SlotFeatures> get() = _features.mapNotNull { i -> SlotFeatures.values().firstOrNull { it.value == i } }
}
