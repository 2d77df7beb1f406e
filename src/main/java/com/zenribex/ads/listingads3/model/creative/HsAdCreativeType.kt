/*
 * Lists the ad creative kinds, each holding an integer and read by Gson from the matching numeric
 * string.
 */
package com.zenribex.ads.listingads3.model.creative

import com.google.gson.annotations.SerializedName

enum class HsAdCreativeType(val value: Int) {
    @SerializedName("0")
    Default(0),
    @SerializedName("1")
    Slideshow(1),
    @SerializedName("2")
    EntityContent(2),
    @SerializedName("3")
    StaticImage(3)
}
