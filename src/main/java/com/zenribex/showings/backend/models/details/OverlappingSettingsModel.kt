package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

/**
 * Property-level overlapping settings
 */
data class OverlappingSettingsModel(
    /**
     * Whether or not overlap is disclosable
     */
    @SerializedName("IsDisclosable")
    val isDisclosable: Boolean
)
