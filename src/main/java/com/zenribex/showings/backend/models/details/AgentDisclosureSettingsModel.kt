/*
 * Gson model holding one flag that says whether agent disclosure is enabled.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

data class AgentDisclosureSettingsModel(
    @SerializedName("IsEnabled")
    val isEnabled: Boolean,
)
