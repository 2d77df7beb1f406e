/*
 * Gson wrapper that takes the summary from the response's "Data" field.
 */
package com.zenribex.ads.listingads3.model.report

import com.google.gson.annotations.SerializedName

data class HsListingAdSummaryResult(
    @SerializedName("Data") val listingAdSummary: HsListingAdSummary
)
