package com.zenribex.newsfeed.api.model

import com.google.gson.annotations.SerializedName

/**
 * Defines the default setting for how the media is positioned within a newsfeed item
 */
enum class HsNewsFeedMediaAspectRatioEnum(val aspectRatio: String) {
    /**
     * media is displayed at the begining of the newsfeed item and does not consume the entire width
     */
    @SerializedName("1") Small("19:9"),

    /**
     * media is displayed as 3/4 the screen height
     */
    @SerializedName("2") Medium("17:12"),

    /**
     * media is displayed the full screen height
     * square
     */
    @SerializedName("3") Large("1:1")
}
