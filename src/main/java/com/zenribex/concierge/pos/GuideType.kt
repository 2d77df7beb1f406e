/*
 * Buyer and seller guide types, which Gson serializes as "1" and "2".
 */
package com.zenribex.concierge.pos

import com.google.gson.annotations.SerializedName

enum class GuideType {
    @SerializedName("1")
    BUYER,

    @SerializedName("2")
    SELLER
}
