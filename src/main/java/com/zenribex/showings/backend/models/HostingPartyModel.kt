/*
 * Gson wrapper that holds the participant list of one hosting party.
 */
package com.zenribex.showings.backend.models

import com.google.gson.annotations.SerializedName

internal data class HostingPartyModel(
    @SerializedName("Participants")
    val participants: List<HostingParticipantModel>
)
