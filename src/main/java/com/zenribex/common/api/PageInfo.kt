/*
 * Paging state from the server; both cursors are nullable, so a page may come without them.
 */
package com.zenribex.common.api

import com.google.gson.annotations.SerializedName

data class PageInfo(
    @SerializedName("HasNextPage")
    val hasNextPage: Boolean,
    @SerializedName("HasPreviousPage")
    val hasPreviousPage: Boolean,
    @SerializedName("StartCursor")
    val startCursor: String?,
    @SerializedName("EndCursor")
    val endCursor: String?
)
