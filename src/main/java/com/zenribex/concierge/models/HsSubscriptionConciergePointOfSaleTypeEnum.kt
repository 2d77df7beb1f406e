/*
 * Point-of-sale types that Gson serializes as the strings "0" through "3", in declaration order.
 */
package com.zenribex.concierge.models

import com.google.gson.annotations.SerializedName

enum class HsSubscriptionConciergePointOfSaleTypeEnum {
    @SerializedName("0")
    None,

    @SerializedName("1")
    Specials,

    @SerializedName("2")
    Configurator,

    @SerializedName("3")
    Admin
}
