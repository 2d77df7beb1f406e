/*
 * Gson maps the JSON strings "0" through "4" to these subscription states in order.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

enum class HsSubscriptionConciergeStateEnum {
    @SerializedName("0")
    NONE,
    @SerializedName("1")
    RUNNING,
    @SerializedName("2")
    CANCELLED,
    @SerializedName("3")
    PAUSED,
    @SerializedName("4")
    PROCESSING
}
