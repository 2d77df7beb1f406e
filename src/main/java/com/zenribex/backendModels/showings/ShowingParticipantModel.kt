/*
 * Pairs a participant with a raw Kind code. The code is converted to ParticipantKind on every
 * read.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

data class ShowingParticipantModel(
    @SerializedName("Participant") val participant: ParticipantModel,
    @SerializedName("Kind") private val _showingParticipantKind: Int
) {
    /**
     * Returns the first constant whose value matches the raw code, or None when no constant
     * matches.
     */
    val showingParticipantKind: ParticipantKind
        get() = ParticipantKind.values().firstOrNull { it.value == _showingParticipantKind }
            ?: ParticipantKind.None
}
