/*
 * Pairs a qualification status with its display name, description and color as Gson reads them
 * from JSON.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import com.google.gson.annotations.SerializedName

/**
 * Used to define different statuses that can be given to a lead.
 */
data class HsLeadStatusDefinition(
        @SerializedName(NAME_STATUS) val status: HsLeadQualificationStatusEnum,
        @SerializedName(NAME_NAME) val name: String,
        @SerializedName(NAME_DESCRIPTION) val description: String,
        @SerializedName(NAME_COLOR) val color: String
) {
    /**
     * JSON keys for the four properties; the status value itself is decoded through the enum's
     * numeric names, so "1" becomes Hot.
     */
    private companion object {
        private const val NAME_STATUS = "Status"
        private const val NAME_NAME = "Name"
        private const val NAME_DESCRIPTION = "Description"
        private const val NAME_COLOR = "Color"
    }
}
