/*
 * Maps visibility codes 0 to 3, sent as JSON strings, to constants through Gson.
 * VISIBILITY_UNSPECIFIED's 0 is the fallback when a push sets none.
 */
package com.zenribex.notify.firebase

import com.google.gson.annotations.SerializedName

enum class Visibility(val value: Int) {
    @SerializedName("0")
    VISIBILITY_UNSPECIFIED(0),

    @SerializedName("1")
    PRIVATE(1),

    @SerializedName("2")
    PUBLIC(2),

    @SerializedName("3")
    SECRET(3)
}
