package com.zenribex.ads.listingads3.model.customization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model for returning the customization data per platform
 */
@Parcelize
data class HsListingAdCustomizeConfig(
    val defaultAdHeadline : String,
    val defaultAdDescription : String,
    val defaultAdText: String,
    val stockImages: List<String>,
    val facebook: HsListingAdFacebookCustomizeConfig,
    val google: HsListingAdGoogleCustomizeConfig,
    val waze: HsListingAdWazeCustomizeConfig
) : Parcelable
