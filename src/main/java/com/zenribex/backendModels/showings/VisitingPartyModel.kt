/*
 * Gson model of a visiting party: an optional agent, a participants list and a count.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

data class VisitingPartyModel(
    @SerializedName("Agent") val agent: ParticipantModel?,
    @SerializedName("Participants") val participants: List<VisitingParticipantModel>,
    @SerializedName("Count") val count: Int
)
