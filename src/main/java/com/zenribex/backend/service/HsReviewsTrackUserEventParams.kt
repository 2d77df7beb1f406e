/*
 * Optional details sent with a tracked review event.
 */
package com.zenribex.backend.service

import com.google.gson.annotations.SerializedName

/**
 * Gson by default leaves null fields out of the JSON, while source always appears, as an empty
 * string unless set.
 */
data class HsReviewsTrackUserEventParams(
    @SerializedName("Source")
    val source: String = "",
    @SerializedName("NumberOfContacts")
    val numberOfContacts: Int? = null,
    @SerializedName("SharePlatform")
    val sharePlatform: String? = null,
    @SerializedName("NumberOfStars")
    val numberOfStars: Int? = null
)
