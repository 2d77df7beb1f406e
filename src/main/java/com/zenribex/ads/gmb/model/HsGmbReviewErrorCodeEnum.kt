/*
 * Review result codes that Gson decodes from the numeric string in each SerializedName; state
 * holds the same number as an Int.
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

enum class HsGmbReviewErrorCodeEnum(val state: Int) {
    @SerializedName("0")
    SUCCESS(0),

    @SerializedName("1")
    UNKNOWN_ERROR(1),

    @SerializedName("2")
    UNAUTHORIZED(2),

    @SerializedName("3")
    FORBIDDEN(3),

    @SerializedName("4")
    NOT_FOUND(4),

    @SerializedName("5")
    BAD_GATEWAY(5),
}
