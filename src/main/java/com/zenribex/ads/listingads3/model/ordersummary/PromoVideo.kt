/*
 * Holds a promo video's image and video URLs, which Gson reads and which can pass between Android
 * components as a Parcelable.
 */
package com.zenribex.ads.listingads3.model.ordersummary

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoVideo(
    @SerializedName("ImageUrl")
    val imageUrl: String,
    @SerializedName("VideoUrl")
    val videoUrl: String
) : Parcelable
