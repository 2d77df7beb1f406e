/*
 * Holds one integer per product for a user, which Gson reads from and writes to the capitalised
 * JSON keys named in each annotation.
 */
package com.zenribex.core.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The agentWebsite property maps to the RealEstateWebsite key, so the Kotlin name and the JSON key
 * differ.
 */
data class HsUserProducts(
    @SerializedName("Pro") val pro: Int,
    @SerializedName("ProPlus") val proPlus: Int,
    @SerializedName("ListingAds") val listingAds: Int,
    @SerializedName("AgentAds") val agentAds: Int,
    @SerializedName("ProBrand") val proBrand: Int,
    @SerializedName("ProBusiness") val proBusiness: Int,
    @SerializedName("LegacyVideoAds") val legacyVideoAds: Int,
    @SerializedName("Concierge") val concierge: Int,
    @SerializedName("RealEstateWebsite") val agentWebsite: Int,
    @SerializedName("Showings") val showings: Int
): Serializable
