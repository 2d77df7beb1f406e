package com.zenribex.user.whoviewed.model

import com.google.gson.annotations.SerializedName

/**
 * Different User Event types to be tracked
 */
enum class HsEntityViewTrackUserEventTypeEnum {
    @SerializedName("1")
    ProfileFeatureViewed,
    @SerializedName("2")
    ListingFeatureViewed,
}
