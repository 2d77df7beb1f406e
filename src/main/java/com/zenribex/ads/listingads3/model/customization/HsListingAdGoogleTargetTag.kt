package com.zenribex.ads.listingads3.model.customization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model class for Google target tag
 */
@Parcelize
data class HsListingAdGoogleTargetTag(
    val id: Int,
    val name: String,
    val description: String,
    val status: Int
) : Parcelable
