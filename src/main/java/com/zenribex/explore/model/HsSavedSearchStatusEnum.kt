/*
 * Each constant carries its wire number as a Byte, matching the type of HsSavedSearch.status.
 */
package com.zenribex.explore.model

import com.google.gson.annotations.SerializedName

enum class HsSavedSearchStatusEnum(val value: Byte) {
    @SerializedName("0") None(0.toByte()),
    @SerializedName("1") IsTooLargeForAlerts(1.toByte());
}
