/*
 * Gson-mapped list of summary items, with the count that the response reports under the Total key.
 */
package com.zenribex.rebny.documents.models

import com.google.gson.annotations.SerializedName

data class RealPropertySummaryModel(
    @SerializedName("Items")
    val items: List<RealPropertySummaryItem>,
    @SerializedName("Total")
    val totalItems: Int
)
