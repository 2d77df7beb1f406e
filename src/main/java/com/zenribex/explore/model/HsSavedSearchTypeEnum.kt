/*
 * Gson reads and writes the saved search type as "1" or "2".
 */
package com.zenribex.explore.model

import com.google.gson.annotations.SerializedName

enum class HsSavedSearchTypeEnum {
    @SerializedName("1")
    IMPLICIT,

    @SerializedName("2")
    EXPLICIT
}
