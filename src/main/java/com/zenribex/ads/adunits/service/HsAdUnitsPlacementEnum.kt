package com.zenribex.ads.adunits.service

import com.google.gson.annotations.SerializedName

/**
 * Enum indicating the location where the ad unit will show on the UI.
 */
enum class HsAdUnitsPlacementEnum {
    @SerializedName(value = "1")
    AppCarousel,
    @SerializedName(value = "2")
    ReportDashboard,
    @SerializedName(value = "3")
    ListingPages,
    @SerializedName(value = "4")
    PropertyPages,
    @SerializedName(value = "5")
    ScreenTakeover
}
