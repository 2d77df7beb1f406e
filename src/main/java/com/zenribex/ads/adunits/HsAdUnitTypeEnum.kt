/*
 * Gson maps the type codes "0" and "1" to these constants.
 */
package com.zenribex.ads.adunits

import com.google.gson.annotations.SerializedName

enum class HsAdUnitTypeEnum {

    @SerializedName("0")
    None,

    @SerializedName("1")
    BrokerSuite
}
