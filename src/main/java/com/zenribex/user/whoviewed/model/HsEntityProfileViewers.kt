/*
 * Viewer lists returned by `listViews` and `listListingViews`. Each of the three lists may be
 * null, for example when its key is absent from the response.
 */
package com.zenribex.user.whoviewed.model

import com.google.gson.annotations.SerializedName

data class HsEntityProfileViewers(
    @SerializedName("ViewersByViewDate")
    val viewersByViewDate: List<HsEntityProfileView>?,
    @SerializedName("ViewersInMarket")
    val viewersInMarket: List<HsEntityProfileView>?,
    @SerializedName("ViewersOutOfMarket")
    val viewersOutOfMarket: List<HsEntityProfileView>?
)
