/*
 * Pairs the current WellKnownVisitationReasonRestrictionPolicy with a list of permitted integers;
 * both are required and serialized under Current and Permitted.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.details.WellKnownVisitationReasonRestrictionPolicy

data class VisitationReasonSettingsArgs(
    @SerializedName("Current")
    val current: WellKnownVisitationReasonRestrictionPolicy,
    @SerializedName("Permitted")
    val permitted: List<Int>,
)
