package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

/**
 * Defines property-level details around multi-lingual experiences
 */
data class LanguageSettingsModel(
    @SerializedName("Spanish")
    val spanish: LanguageRequirementsModel
)
