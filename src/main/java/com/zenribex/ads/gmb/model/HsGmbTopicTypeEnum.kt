/*
 * Local post topic types that Gson decodes from the numeric strings "0" to "3" in their
 * SerializedName annotations.
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

enum class HsGmbTopicTypeEnum {
    @SerializedName("0")
    LocalPostTopicTypeUnspecified,

    @SerializedName("1")
    Standard,

    @SerializedName("2")
    Event,

    @SerializedName("3")
    Offer
}
