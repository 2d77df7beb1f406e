/*
 * Holds four optional yes/no property settings under their Gson key names.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName

/**
 * Each flag is a nullable Boolean defaulting to null, so an unset value stays distinct from false.
 */
data class AdditionalSettingsArgs(
    @SerializedName("IsPropertyOccupied")
    val isPropertyOccupied: Boolean? = null,
    @SerializedName("RequiresSpanishSpeakingAgent")
    val requiresSpanishSpeakingAgent: Boolean? = null,
    @SerializedName("IsListingAgentAccompaniedShowing")
    val isListingAgentAccompaniedShowing: Boolean? = null,
    @SerializedName("ShareDetailsWithOwnerOccupant")
    val shareDetailsWithOwnerOccupant: Boolean? = null
)
