/*
 * Sort order for the viewer-list calls, sent as "1" or "2".
 */
package com.zenribex.user.whoviewed.model

import com.google.gson.annotations.SerializedName

enum class HsEntityProfileListSortEnum {
    @SerializedName("1")
    MostRecentViewDate,

    @SerializedName("2")
    TotalSides
}
