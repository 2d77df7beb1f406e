package com.zenribex.newsfeed.api.model

import com.google.gson.annotations.SerializedName

/**
 * contains all the fields for a immage to be displayed in a newsfeed
 * @property caption Alt text for the photo
 * @property imageUrl Original image for the photo
 * @property width pixel width of the image
 * @property height pixel height of the image
 */
data class HsImage(
    @get:JvmName("getCaption") @SerializedName("Caption") val caption: String,
    @SerializedName("ImageUrl") val imageUrl: String,
    @SerializedName("Width") val width: Int,
    @SerializedName("Height") val height: Int
)
