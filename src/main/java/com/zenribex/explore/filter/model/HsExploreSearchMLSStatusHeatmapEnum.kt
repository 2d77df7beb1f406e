/*
 * Lists MLS-status heatmap options, each with a value, a fill color resource and a label, plus a
 * transparent None entry with an empty label.
 */
package com.zenribex.explore.filter.model

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.zenribex.shared_res.R

// 1,2,4,8,16,32,64
enum class HsExploreSearchMLSStatusHeatmapEnum(
    override val value: Int,
    @ColorRes
    override val color: Int,
    override val description: String
) : HeatmapOption {
    @SerializedName("0")
    None(0, R.color.transparent, ""),
    /**
     * Non-None values are powers of two from 1 to 64, one bit per status, and each Gson name is
     * its value as a string.
     */
    @SerializedName("1")
    Expired(1, R.color.mls_status_expired, "Expired"),
    @SerializedName("2")
    Cancelled(2, R.color.mls_status_canceled, "Canceled"),
    @SerializedName("4")
    Withdrawn(4, R.color.mls_status_withdrawn, "Withdrawn"),
    @SerializedName("8")
    Hold(8,R.color.mls_status_hold, "Hold"),
    @SerializedName("16")
    OffMarket(16, R.color.mls_status_offmarket, "Off-market"),
    @SerializedName("32")
    CurrentListings(32, R.color.mls_status_current, "Current MLS Listings"),
    @SerializedName("64")
    Sold(64, R.color.mls_status_sold, "Sold")

}
