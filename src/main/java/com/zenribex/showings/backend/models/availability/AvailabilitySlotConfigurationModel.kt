/*
 * Describes a slot's default duration, visit method and reason, keeping the raw JSON integer codes
 * private and exposing them as enums.
 */
package com.zenribex.showings.backend.models.availability

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.VisitationMethod
import com.zenribex.backendmodels.showings.VisitationReason
import com.zenribex.showings.backend.models.TimeDurationModel

data class AvailabilitySlotConfigurationModel(
    @SerializedName("Duration")
    val duration: TimeDurationModel,

    @SerializedName("VisitMethod")
    private val _method: Int,

    @SerializedName("Reason")
    private val _reason: Int,
) {
    /**
     * Looks up the enum by value on each access, so an unknown code reads as VisitationMethod.None
     * rather than throwing.
     */
    val method: VisitationMethod get() = VisitationMethod.values().firstOrNull { it.value == _method } ?: VisitationMethod.None
    /**
     * Same lookup as method, falling back to VisitationReason.None.
     */
    val reason: VisitationReason get() = VisitationReason.values().firstOrNull { it.value == _reason } ?: VisitationReason.None
}
