/*
 * Carries the sales text, video, FAQ group and feature list for a concierge offer, each read by
 * Gson from the PascalCase key named in its @SerializedName.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.HsVideo
import com.zenribex.ads.listingads3.model.HsFaqGroup

/**
 * footer is the only nullable property, so it is the one field here that callers must null-check;
 * features holds plain strings.
 */
data class HsSubscriptionConciergeSalesMessage(
    @SerializedName("Headline")
    val headline: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("CallToAction")
    val callToAction: String,
    @SerializedName("MarketingMessage")
    val marketingMessage: String,
    @SerializedName("MarketingMessageDescription")
    val marketingMessageDescription: String,
    @SerializedName("Footer")
    val footer: String?,
    @SerializedName("Video")
    val video: HsVideo,
    @SerializedName("CalendlyURL")
    val calendlyURL: String,
    @SerializedName("EstimatedLeadsFaq")
    val estimatedLeadsFaq: HsFaqGroup,
    @SerializedName("Features")
    val features: List<String>
)
