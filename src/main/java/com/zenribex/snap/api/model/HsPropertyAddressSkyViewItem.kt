/*
 * Maps the VideoUrl, StreamUrl and ImageUrl JSON fields of a property's sky view. Serializable
 * lets Java serialization write it.
 */
package com.zenribex.snap.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HsPropertyAddressSkyViewItem(
    @SerializedName("VideoUrl")
    val videoUrl: String,
    @SerializedName("StreamUrl")
    val streamUrl: String,
    @SerializedName("ImageUrl")
    val imageUrl: String
) : Serializable
