/*
 * Models one price point for a platform, with its price, estimated metrics and a raw Int status
 * from Gson that two helpers test.
 */
package com.zenribex.ads.listingads3.model.prices

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.core.api.model.HsKeyValueEnhanced
import kotlinx.parcelize.Parcelize

@Parcelize
data class HsListingAdPricePoint(
    @SerializedName("ID")
    val id: Int,

    @SerializedName("PlatformType")
    val platformType: HsListingAdPlatformTypeEnum,

    @SerializedName("Price")
    val price: Double,

    @SerializedName("EstimatedMetrics")
    val estimatedMetrics: List<HsKeyValueEnhanced>,

    @SerializedName("Status")
    val status: Int,

) : Parcelable {
    /**
     * The helpers compare against the enum values, where 1 is disabled and 2 is platform off; any
     * other code, including 0, makes both false.
     */
    fun isDisabled() : Boolean = status == HsListingAdPricePointStatusEnum.DISABLED.value
    fun isPlatformOff() : Boolean = status == HsListingAdPricePointStatusEnum.PLATFORM_OFF.value
}
