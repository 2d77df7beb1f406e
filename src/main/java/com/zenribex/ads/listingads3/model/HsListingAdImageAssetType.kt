/*
 * Image asset kinds that Gson maps from the JSON strings "0" through "7"; parceling instead uses
 * the constant name, so renaming a constant changes the parcel form but not the JSON.
 */
package com.zenribex.ads.listingads3.model

import com.google.gson.annotations.SerializedName

enum class HsListingAdImageAssetType {
    @SerializedName("0")
    Unknown,
    @SerializedName("1")
    HowItWorks1,
    @SerializedName("2")
    HowItWorks2,
    @SerializedName("3")
    HowItWorks3,
    @SerializedName("4")
    HowItWorks4,
    @SerializedName("5")
    PlatformComparison,
    @SerializedName("6")
    HeroImage,
    @SerializedName("7")
    MyListingAdminPanelImage
}
