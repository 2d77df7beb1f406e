package com.zenribex.analytics

import com.google.gson.annotations.SerializedName

enum class AnalyticSearchSourceTypeEnum {
    /** The user selected a previously selected search */
    @SerializedName("1")
    RecentlyViewed,

    /** The user selected a Saved Search created in Zenribex */
    @SerializedName("2")
    ZenribexSavedSearch,

    /** The user selected an item in the Previous Searches list */
    @SerializedName("3")
    PreviousSearch,

    /** The user selected an MLS saved search */
    @SerializedName("4")
    MLSSavedSearch,

    /** The user selected a PlayBook ListingCart in the PlayBook scanner */
    @SerializedName("5")
    MLSListingCart,

    /** The user created a brand new search */
    @SerializedName("6")
    NewSearch,

    /** The user searched by current location */
    @SerializedName("7")
    CurrentLocation,
}
