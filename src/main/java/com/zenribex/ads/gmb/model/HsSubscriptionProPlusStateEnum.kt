/*
 * Gson maps the codes "0" to "4" onto these states, and state holds the same number.
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

enum class HsSubscriptionProPlusStateEnum(val state: Int) {
    @SerializedName("0") NONE(0),
    @SerializedName("1") RUNNING(1),
    @SerializedName("2") UNCLAIMED(2),
    @SerializedName("3") UNAVAILABLE(3),
    @SerializedName("4") UNFULFILLED(4)
}
