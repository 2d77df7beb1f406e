/*
 * Lists off-market categories as bit flags with display descriptions. Each Gson code string equals
 * its value; for example, Hold is "4" and 1 shl 2. A mask of 5 would therefore mean Canceled plus
 * Hold, while None is 0 with an empty description.
 */
package com.zenribex.explore.filter.model

import com.google.gson.annotations.SerializedName
import com.zenribex.core.attributes.Describable

enum class OffMarketCategoryType(override val description: String,
                                 val value: Int) : Describable {
    @SerializedName("0")
    None("", 0b000), //0
    @SerializedName("1")
    Canceled("Canceled", 1 shl 0), //1
    @SerializedName("2")
    Expired("Expired", 1 shl 1), //2
    @SerializedName("4")
    Hold("Hold", 1 shl 2), //4
    @SerializedName("8")
    Withdrawn("Withdrawn", 1 shl 3) //8
}
