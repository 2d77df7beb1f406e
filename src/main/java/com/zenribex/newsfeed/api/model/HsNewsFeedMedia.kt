package com.zenribex.newsfeed.api.model

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.HsVideo
import java.util.EnumSet

/**
 * Represents the configuration and data for playing or displaying MediaContent
 * @property text body of the newsfeed item
 * @property mediaType type of media for this item, images, video, etc
 * @property video details about the video for playback
 * @property image details about the image for playback
 * @property aspectRatio aspect ratio of the image should be displayed in the activity
 * @property optionsRaw raw value of the options flag, should called .options to manipulate and check flags
 */
data class HsNewsFeedMedia(
    @get:JvmName("getText") @SerializedName("Text") val text: String?,
    @SerializedName("AspectRatio") val aspectRatio: HsNewsFeedMediaAspectRatioEnum,
    @SerializedName("MediaType") val mediaType: HsNewsFeedMediaTypeEnum?,
    @SerializedName("Options") private val optionsRaw: Int,
    @SerializedName("Video") val video: HsVideo?,
    @SerializedName("Image") val image: HsImage?
) {
    /**
     * options set for the newsfeed media
     */
    val options: Set<HsNewsFeedMediaOptionsEnum> get() {
        val allOptions = EnumSet.allOf(HsNewsFeedMediaOptionsEnum::class.java)
        val foundFlags = allOptions.filter { e -> (e.value and optionsRaw) != 0 }
        return when {
            foundFlags.isNotEmpty() -> EnumSet.copyOf(foundFlags)
            else -> EnumSet.noneOf(HsNewsFeedMediaOptionsEnum::class.java)
        }
    }
}
