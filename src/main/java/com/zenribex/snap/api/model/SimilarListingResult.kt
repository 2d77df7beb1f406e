/*
 * Holds the similar listings and recent sales lists read from JSON. Either list stays null when
 * absent.
 */
package com.zenribex.snap.api.model

import com.google.gson.annotations.SerializedName

data class SimilarListingResult(
  @SerializedName("SimilarListings") val similarListings: List<HsPropertyAddressItem>? = null,
  @SerializedName("RecentSales") val recentSales: List<HsPropertyAddressItem>? = null
)
