package com.zenribex.ads.listingads3.model.customization

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.creative.HsStaticImageCreativeTemplate
import kotlinx.parcelize.Parcelize

/**
 * Model class for Waze static image creative templates
 */
@Parcelize
data class HsListingAdWazeCustomizeConfig(
    @SerializedName("CreativeTemplates")
    val creativeTemplates: List<HsStaticImageCreativeTemplate>
) : Parcelable
