/*
 * Holds one listings search response as Gson maps it from JSON: optional lists of clusters and
 * listings, a status code and a count, plus disclaimer data.
 */
package com.zenribex.explore.filter.api

import com.google.gson.annotations.SerializedName
import com.zenribex.mls.data.MlsDisclaimer
import com.zenribex.snap.api.model.HsPropertyAddressCluster
import com.zenribex.snap.api.model.HsPropertyAddressItem

/**
 * The last two fields have no SerializedName annotation, so Gson matches them by their Kotlin
 * property names rather than the capitalized keys used above.
 */
data class HsListingsSearchResult(
    @SerializedName("Clusters") val clusters: List<HsPropertyAddressCluster>? = null,
    @SerializedName("Listings") val listings: List<HsPropertyAddressItem>? = null,
    @SerializedName("Status") val status: Int,
    @SerializedName("Count") val count: Int,
    val mlsDisclaimers: List<MlsDisclaimer>? = null,
    val showTenXDisclaimer: Boolean = false,
)
