/*
 * Gson-mapped listing statistics that hold only the total number of views.
 */
package com.zenribex.showings.backend.models

import com.google.gson.annotations.SerializedName

data class ListingStatsModel(
    @SerializedName("TotalListingViews")
    val totalListingViews: Int
)
