package com.zenribex.ads

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Data holder for video Ads.
 * These ads have an image, title, and video source.
 */
@Parcelize
data class HsVideo(
        @SerializedName("Title")
        val title: String?,

        @SerializedName("Subtitle")
        val subtitle: String?,

        @SerializedName("PageUrl")
        val pageUrl: String?,

        @SerializedName("SettingsUrl")
        val settingsUrl: String?,

        @SerializedName("ImageUrl")
        val imageUrl: String?,

        @SerializedName("VideoUrl")
        val videoUrl: String?,

        @SerializedName("VideoUrlMp4")
        val videoUrlMp4: String?,

        @SerializedName("Width")
        val width: Int,

        @SerializedName("Height")
        val height: Int
) : Parcelable
