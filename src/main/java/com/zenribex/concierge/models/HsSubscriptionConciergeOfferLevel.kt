/*
 * Up-sell offer levels that Gson maps to "0", "1" and "2", each also holding that string.
 */
package com.zenribex.concierge.models

import com.google.gson.annotations.SerializedName

enum class HsSubscriptionConciergeOfferLevel (var upSellLevel: String) {
    @SerializedName("0")
    None("0"),

    @SerializedName("1")
    LevelOne("1"),

    @SerializedName("2")
    LevelTwo("2"),
}
