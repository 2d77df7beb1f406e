/*
 * Category modes that Gson writes and reads as the strings "0" through "3".
 */
package com.zenribex.explore.filter.model

import com.google.gson.annotations.SerializedName

enum class ActiveCategoryType {
    @SerializedName("0")
    NONE,
    @SerializedName("1")
    DEFAULT,
    @SerializedName("2")
    CONTINGENT,
    @SerializedName("3")
    ALL
}
