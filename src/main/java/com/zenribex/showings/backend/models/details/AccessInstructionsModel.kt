/*
 * Holds optional agent instruction text read from the JSON key Agent.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

data class AccessInstructionsModel(
  @SerializedName("Agent")
  val agent: String?
)
