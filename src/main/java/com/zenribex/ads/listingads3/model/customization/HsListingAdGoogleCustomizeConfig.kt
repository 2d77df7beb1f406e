package com.zenribex.ads.listingads3.model.customization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model for returning the customization data for Google platform
 */
@Parcelize
data class HsListingAdGoogleCustomizeConfig(
    val targetTags: List<HsListingAdGoogleTargetTag>
) : Parcelable
