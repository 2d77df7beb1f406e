/*
 * Lists media item result codes that Gson maps to and from the strings "0" to "5", with Success as
 * "0".
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

enum class HsGmbMediaItemErrorCode {
    @SerializedName("0")
    Success,
    @SerializedName("1")
    UnknownError,
    @SerializedName("2")
    NotFound,
    @SerializedName("3")
    Unauthorized,
    @SerializedName("4")
    InvalidURL,
    @SerializedName("5")
    FailedToUploadMedia,
}
