/*
 * Describes one ad platform as Gson reads it, with SerializedName mapping the capitalized JSON
 * keys onto the Kotlin fields.
 */
package com.zenribex.ads.listingads3.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Stable
@Parcelize
data class HsListingAdPlatform(
    @SerializedName("PlatformType")
    val platformType: HsListingAdPlatformTypeEnum,

    @SerializedName("Name")
    val name: String,

    @SerializedName("Description")
    val description: String,

    @SerializedName("Preview")
    val preview: HsListingAdPreview? = null
): Parcelable
