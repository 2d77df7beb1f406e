package com.zenribex.newsfeed.api.model

import com.google.gson.annotations.SerializedName

/**
 * A newsfeed item syndicated from a third party source
 * @property source which third party site the item came from
 * @property description description of the item
 * @property photoUri url to the thumbnail image
 * @property logoUri url to the logo for the site that the item came from
 */
class HsNewsFeedSyndicatedContentItem(
    @SerializedName("Source") val source: Source,
    @get:JvmName("getDescription") @SerializedName("Description") val description: String,
    @SerializedName("PhotoUri") val photoUri: String,
    @SerializedName("LogoUri") val logoUri: String
) : HsNewsFeedItem() {
    /**
     *  the source of the content, examples: Zenribex, HousingWire, etc
     */
    enum class Source(val sourceName: String) {
        @SerializedName("0") None(""),
        @SerializedName("1") HousingWire("HousingWire"),
        @SerializedName("2") Zenribex("Zenribex")
    }
}
