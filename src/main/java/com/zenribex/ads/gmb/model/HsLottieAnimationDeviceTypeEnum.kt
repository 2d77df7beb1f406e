/*
 * Target device class, which Gson matches by the numeric strings "0" to "2".
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

public enum class HsLottieAnimationDeviceTypeEnum(public val state: Int) {
    @SerializedName("0")
    ALL(0),
    @SerializedName("1")
    DESKTOP(1),
    @SerializedName("2")
    MOBILE(2);
}
