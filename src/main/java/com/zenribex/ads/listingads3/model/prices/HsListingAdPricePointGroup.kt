/*
 * Groups price points under one platform type; each point also has its own platformType, and
 * nothing here checks that the two match.
 */
package com.zenribex.ads.listingads3.model.prices

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class HsListingAdPricePointGroup(
    @SerializedName("PlatformType")
    val platformType: HsListingAdPlatformTypeEnum,
    @SerializedName("PricePoints")
    val pricePoints: List<HsListingAdPricePoint>
) : Parcelable
