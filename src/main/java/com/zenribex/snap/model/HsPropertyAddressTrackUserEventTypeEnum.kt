/*
 * Defines event types for tracking user actions on a property address, each serialized by Gson as
 * its numeric string.
 */
package com.zenribex.snap.model

import com.google.gson.annotations.SerializedName

enum class HsPropertyAddressTrackUserEventTypeEnum {
    @SerializedName("0") None,
    @SerializedName("1") PageViewed,
    @SerializedName("2") UnitSearchInitiated
}
