/*
 * Ad placement kinds keyed by the numeric strings used in JSON; each constant's placement value
 * equals its SerializedName number. Constants that share a thousands block share a color and a
 * small inactive icon, and the x000 entry of each block is its OVERVIEW placement.
 */
package com.zenribex.ads.listingads3.model

import com.google.gson.annotations.SerializedName
import com.zenribex.shared_res.R

/**
 * color and drawable hold Android resource ids from the shared resources R class, not ARGB values
 * or bitmaps, so they must be resolved through a Context or Resources before use.
 */
enum class HsListingAdPlacementTypeEnum constructor(val placement: Int, val color: Int, val drawable: Int) {
    @SerializedName("1000")
    FACEBOOK_OVERVIEW(1000, R.color.facebook_blue, R.drawable.ic_fb_inactive_sm),
    @SerializedName("1001")
    FACEBOOK_NEWSFEED(1001, R.color.facebook_blue, R.drawable.ic_fb_inactive_sm),
    @SerializedName("2000")
    INSTAGRAM_OVERVIEW(2000, R.color.instagram_magenta, R.drawable.ic_ig_inactive_sm),
    @SerializedName("2001")
    INSTAGRAM_NEWSFEED(2001, R.color.instagram_magenta, R.drawable.ic_ig_inactive_sm),
    @SerializedName("3000")
    GOOGLE_OVERVIEW(3000, R.color.google_red, R.drawable.ic_google_inactive_sm),
    @SerializedName("3001")
    GOOGLE_SEARCH(3001, R.color.google_red, R.drawable.ic_google_inactive_sm),
    @SerializedName("3002")
    GOOGLE_DISPLAY(3002, R.color.google_red, R.drawable.ic_google_inactive_sm),
    @SerializedName("3003")
    GOOGLE_GMAIL(3003, R.color.google_red, R.drawable.ic_google_inactive_sm),
    @SerializedName("4000")
    WAZE_OVERVIEW(4000, R.color.waze_teal, R.drawable.ic_wz_inactive_sm),
    @SerializedName("4001")
    WAZE_PIN(4001, R.color.waze_teal, R.drawable.ic_wz_inactive_sm),
    @SerializedName("4002")
    WAZE_SEARCH(4002, R.color.waze_teal, R.drawable.ic_wz_inactive_sm),
    @SerializedName("4003")
    WAZE_TAKEOVER(4003, R.color.waze_teal, R.drawable.ic_wz_inactive_sm)
}
