package com.zenribex.ads.listingads3.model.customization

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.subscriptionAd.api.model.HsCreativeTemplate
import kotlinx.parcelize.Parcelize

/**
 * Model for returning the customization data for Facebook platform
 */
@Parcelize
data class HsListingAdFacebookCustomizeConfig(
    @SerializedName("CreativeTemplates")
    val createTemplates: List<HsCreativeTemplate>,
) : Parcelable
