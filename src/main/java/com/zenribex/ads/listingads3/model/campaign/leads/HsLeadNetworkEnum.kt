/*
 * Gson reads and writes each network by the string in its SerializedName, not by the constant name
 * or ordinal. A JSON value outside these nine strings matches no constant.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import com.google.gson.annotations.SerializedName

enum class HsLeadNetworkEnum {
    @SerializedName("0")
    Unknown,

    @SerializedName("1")
    Zenribex,

    @SerializedName("2")
    Facebook,

    @SerializedName("4")
    Instagram,

    @SerializedName("8")
    Google,

    @SerializedName("16")
    Waze,

    @SerializedName("32")
    Youtube,

    @SerializedName("64")
    GoogleSearch,

    @SerializedName("128")
    GoogleLocalServices;
}
