/*
 * Asset kind, matched in JSON by the numeric strings "0" and "1".
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

public enum class HsLottieAnimationAssetType(public val state: Int) {
    @SerializedName("0")
    TEXT(0),
    @SerializedName("1")
    IMAGE(1);
}
