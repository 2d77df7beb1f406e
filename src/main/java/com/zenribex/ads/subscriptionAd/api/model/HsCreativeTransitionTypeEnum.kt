package com.zenribex.ads.subscriptionAd.api.model

import com.google.gson.annotations.SerializedName

// How a frame of a video ad's creative hands over to the next one.
enum class HsCreativeTransitionTypeEnum {
    @SerializedName("0")
    None,

    @SerializedName("1")
    Fade
}
