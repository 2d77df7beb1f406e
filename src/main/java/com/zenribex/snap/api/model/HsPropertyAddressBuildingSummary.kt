/*
 * Summarizes a building at an address: its id for Identifiable, page URL, unit count, address
 * text, optional name and media, and an image URL template that getImageUrl fills in.
 */
package com.zenribex.snap.api.model

import com.google.gson.annotations.SerializedName
import com.zenribex.core.attributes.Identifiable

import java.io.Serializable

data class HsPropertyAddressBuildingSummary(
        @SerializedName("ID")
        override val id: Int,
        @SerializedName("Url")
        val url: String,
        @SerializedName("UnitCount")
        val unitCount: Int,
        @SerializedName("Address")
        val address: String,
        @SerializedName("Name")
        val name: String?,
        @SerializedName("ImageUrl")
        private val _imageUrl: String?,
        @SerializedName("BuildingMedia")
        val buildingMedia: List<HsPropertyAddressMediaItem>?
): Serializable, Identifiable {

    /**
     * Replaces every "{size}" token with size.value as text. A template without the token comes
     * back unchanged, and a null template gives null.
     */
    fun getImageUrl(size: MediaSize): String? = _imageUrl?.replace("{size}", size.value.toString())

}
