/*
 * Kinds of review event sent to the tracking endpoint, each written by Gson as its constant's
 * numeric string.
 */
package com.zenribex.backend.service

import com.google.gson.annotations.SerializedName

enum class HsReviewsTrackUserEventTypeEnum {
    @SerializedName("1")
    ReviewRequestSent,
    @SerializedName("2")
    ReviewLinkShared,
    @SerializedName("3")
    ReviewRequestLinkClicked,
    @SerializedName("4")
    ReviewCreated,
    @SerializedName("5")
    ReviewRequestPageViewed,
}
