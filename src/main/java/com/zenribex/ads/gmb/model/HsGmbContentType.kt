/*
 * Image content types that Gson reads and writes as the strings "1" to "3".
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

enum class HsGmbContentType {
    @SerializedName("1")
    Jpeg,

    @SerializedName("2")
    Png,

    @SerializedName("3")
    Gif
}
