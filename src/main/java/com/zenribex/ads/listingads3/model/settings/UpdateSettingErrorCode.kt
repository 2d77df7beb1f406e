/*
 * Gson turns the string codes "0", "1" and "2" into these three constants.
 */
package com.zenribex.ads.listingads3.model.settings

import com.google.gson.annotations.SerializedName

enum class UpdateSettingErrorCode {
    @SerializedName("0") SUCCESS,
    @SerializedName("1") UNKNOWN_ERROR,
    @SerializedName("2") UNAUTHENTICATED
}
