/*
 * Groups participant changes into one Gson payload: an optional primary participant, plus lists of
 * added, modified and deleted entries.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName

/**
 * Added and Deleted use the full settings type, while Modified uses the lighter override type.
 */
data class ParticipantOverridesArgs(
    @SerializedName("Primary")
    val primary: PrimaryParticipantArgs? = null,
    @SerializedName("Added")
    val added: List<ParticipantSettingsArgs>,
    @SerializedName("Modified")
    val modified: List<ParticipantOverrideArgs>,
    @SerializedName("Deleted")
    val deleted: List<ParticipantSettingsArgs>,
)
