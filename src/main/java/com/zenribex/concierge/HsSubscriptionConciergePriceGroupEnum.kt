/*
 * Gson maps the JSON strings "0", "1" and "2" to these price groups.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

enum class HsSubscriptionConciergePriceGroupEnum {
    @SerializedName("0")
    BETA_POINT_OF_SALE,
    @SerializedName("1")
    POINT_OF_SALE,
    @SerializedName("2")
    CONFIGURATOR
}
