/*
 * Story user event kinds for Gson. The JSON number comes only from each @SerializedName and is one
 * higher than the ordinal, so reordering constants leaves the wire values unchanged.
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

enum class HsStoryTrackUserEventTypeEnum() {
    @SerializedName(value = "1")
    Viewed,

    @SerializedName(value = "2")
    Created,

    @SerializedName(value = "3")
    Updated,

    @SerializedName(value = "4")
    Deleted,

    @SerializedName(value = "5")
    CreatorStarted,

    @SerializedName(value = "6")
    Previewed,

    @SerializedName(value = "7")
    CreatorExited,

    @SerializedName(value = "8")
    StatsViewed,

    @SerializedName(value = "9")
    Shared
}
