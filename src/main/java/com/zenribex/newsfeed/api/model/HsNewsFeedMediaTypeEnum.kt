package com.zenribex.newsfeed.api.model

import com.google.gson.annotations.SerializedName

/**
 * the type of mdia contained within a news feed item
 */
enum class HsNewsFeedMediaTypeEnum {
    /**
     * photo that should be presented
     */
    @SerializedName("1") Image,

    /**
     * video that should be played
     */
    @SerializedName("2") Video
}
