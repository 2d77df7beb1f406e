/*
 * Gson maps the server's PascalCase JSON keys onto these fields through SerializedName. GetConfig
 * returns this config alone, and the prediction data nests it.
 */
package com.zenribex.likelihoodtosell.backendapi.models

import com.google.gson.annotations.SerializedName

data class HsLikelihoodToSellConfig(
    @SerializedName("HasProPlus") val hasProPlus: Boolean,
    @SerializedName("IsRelatedAgent") val isRelatedAgent: Boolean,
    @SerializedName("ListingDOM") val listingDom: Int,
    @SerializedName("ZipAvgDOM") val zipAvgDom: Double,
    @SerializedName("Zip") val zip: String,
    @SerializedName("LikelihoodToSellSettings") val likelihoodToSellSettings: HsPropertyLikelihoodToSellSettings,
    @SerializedName("CurrentValue") val currentValue: Int
)
