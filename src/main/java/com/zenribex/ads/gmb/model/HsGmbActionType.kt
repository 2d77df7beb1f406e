/*
 * Lists action types that Gson reads and writes as numeric strings from "0" to "6" rather than by
 * constant name.
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

enum class HsGmbActionType {
    @SerializedName("0")
    ActionTypeUnspecified,

    @SerializedName("1")
    Book,

    @SerializedName("2")
    CallNow,

    @SerializedName("3")
    LearnMore,

    @SerializedName("4")
    Order,

    @SerializedName("5")
    Shop,

    @SerializedName("6")
    SignUp,
}
