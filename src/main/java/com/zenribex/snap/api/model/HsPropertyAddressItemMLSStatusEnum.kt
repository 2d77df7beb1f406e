/*
 * Lists listing statuses by their JSON codes. Each status carries a label, a color resource, a
 * numeric value and a sort rank, and exposes the first three through HeatmapOption. The values are
 * distinct powers of two from 1 to 256.
 */
package com.zenribex.snap.api.model

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.zenribex.explore.filter.model.HeatmapOption
import com.zenribex.shared_res.R

enum class HsPropertyAddressItemMLSStatusEnum constructor(
    override val description: String,
    @ColorRes override val color: Int,
    override val value: Int,
    val sort: Int
) : HeatmapOption {
    /**
     * The sort rank runs separately from the value: Sold 1, Contract 2, ComingSoon 3, Active 4,
     * OffMarket 5, Hold 6, Withdrawn 7, Cancelled 8, Expired 9.
     */
    @SerializedName("1")
    ComingSoon("Coming Soon", R.color.listing_status_yellow, 1, 3),

    @SerializedName("2")
    Active("For Sale", R.color.mls_status_current, 2, 4),

    @SerializedName("4")
    Contract("Under Contract", R.color.listing_status_orange, 4, 2),

    @SerializedName("8")
    Sold("Sold", R.color.mls_status_sold, 8, 1),

    @SerializedName("16")
    Expired("Expired", R.color.mls_status_expired, 16, 9),

    @SerializedName("32")
    Cancelled("Canceled", R.color.mls_status_canceled, 32, 8),

    @SerializedName("64")
    Withdrawn("Withdrawn", R.color.mls_status_withdrawn, 64, 7),

    @SerializedName("128")
    Hold("Hold", R.color.mls_status_hold, 128, 6),

    @SerializedName("256")
    OffMarket("Off-market", R.color.mls_status_offmarket, 256, 5)
}
