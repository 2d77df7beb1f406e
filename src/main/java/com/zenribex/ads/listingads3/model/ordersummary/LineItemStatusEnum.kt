/*
 * Gson reads the string codes "0", "1", "2" and "4" into these line item states, and status holds
 * the same number.
 */
package com.zenribex.ads.listingads3.model.ordersummary

import com.google.gson.annotations.SerializedName

enum class LineItemStatusEnum(val status: Int) {
    @SerializedName("0")
    NONE(0),

    @SerializedName("1")
    DISABLE(1),

    @SerializedName("2")
    DISPLAY_AS_FREE(2),

    @SerializedName("4")
    IS_SECONDARY(4);
}
