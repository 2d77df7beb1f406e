/*
 * Lists distress kinds as HeatmapOption entries, each with an Int value, a display label and a
 * color resource that falls back to transparent. Gson maps each JSON string name, such as "4", to
 * the entry through SerializedName, and each wire name matches the entry's value.
 */
package com.zenribex.snap.api.model

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.zenribex.explore.filter.model.HeatmapOption
import com.zenribex.shared_res.R

@Suppress("unused")
enum class DistressKindEnum(
    override val value: Int,
    override val description: String,
    @ColorRes override val color: Int = R.color.transparent
) : HeatmapOption {

    @SerializedName("0")
    None(0, "None"),

    @SerializedName("1")
    LisPendens(1, "Lis Pendens", R.color.distressed_lis_pendens),

    @SerializedName("2")
    NoticeOfDefault(
        2,
        "Notice of Default",
        R.color.distressed_notice_of_default
    ),

    @SerializedName("4")
    NoticeOfForeclosureSale(
        4,
        "Notice of Foreclosure Sale",
        R.color.distressed_notice_of_foreclosure_sale
    ),

    @SerializedName("8")
    NoticeOfTrusteeSale(
        8,
        "Notice of Trustee Sale",
        R.color.distressed_notice_of_trustee_sale
    ),

    /**
     * Gets no color argument, so this entry and the 262144 entry below use the transparent
     * default.
     */
    @SerializedName("16")
    NoticeofRescission(16, "Notice of Rescission"),

    @SerializedName("262144")
    ReRecordedNoticeofRescission(262144, "Re-Recorded Notice of Rescission")
}
