package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

/** A landing page the business profile can link to: a template page, or (no [destinationUrl]) the agent's own website. */
class HsGmbLeadPageTemplate(
    @SerializedName("Name") val name: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("ImageURL") val url: String?,
    @SerializedName("DestinationURL") val destinationUrl: String?
) {
    var customWebsiteUrl: String? = null

    private var selected: Boolean = false
    val isSelected: Boolean get() = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
