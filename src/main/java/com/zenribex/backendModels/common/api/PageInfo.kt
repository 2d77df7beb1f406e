/*
 * Paging flags and boundary cursors read by Gson from capitalized keys; either cursor may be null.
 */
package com.zenribex.backendmodels.common.api

import com.google.gson.annotations.SerializedName

data class PageInfo(
    @SerializedName("HasNextPage")
    val hasNextPage: Boolean,
    @SerializedName("HasPreviousPage")
    val hasPreviousPage: Boolean,
    @SerializedName("StartCursor")
    val startCursor: String?,
    @SerializedName("EndCursor")
    val endCursor: String?,
)
