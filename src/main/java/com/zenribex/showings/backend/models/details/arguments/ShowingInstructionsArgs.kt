/*
 * Holds optional agent-only and public showing instructions, which are written under the shorter
 * JSON keys Agent and Public.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName

data class ShowingInstructionsArgs(
    @SerializedName("Agent")
    val agentOnlyInstructions: String? = null,
    @SerializedName("Public")
    val publicInstructions: String? = null
)
