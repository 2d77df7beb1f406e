/*
 * Lists the likelihood-to-list buckets. Gson maps the JSON codes "0", "1", "2" and "4" to
 * constants through SerializedName. Each constant supplies HeatmapOption with its number, short
 * label and color resource, and also carries a longer label.
 */
package com.zenribex.snap.likelihood.model

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.zenribex.explore.filter.model.HeatmapOption
import com.zenribex.shared_res.R

/**
 * Each constant's value equals the number in its SerializedName, and the numbering skips 3.
 * Unknown uses a transparent color.
 */
enum class LikelihoodToList(
    override val value: Int,
    override val description: String,
    @ColorRes override val color: Int,
    val longDescription: String,
) : HeatmapOption {
    /** No prediction **/
    @SerializedName("0")
    Unknown(
        0,
        "None",
        R.color.transparent,
        longDescription = "None",
    ),

    /** Least likely to be listed **/
    @SerializedName("1")
    LeastLikely(
        1,
        "Least Likely",
        R.color.least_likely_to_list,
        longDescription = "Least Likely to List",
    ),

    /** Likely to be listed **/
    @SerializedName("2")
    Likely(
        2,
        "Likely",
        R.color.likely_to_list,
        longDescription = "Likely to List",
    ),

    /** Most likely to be listed **/
    @SerializedName("4")
    MostLikely(
        4,
        "Most Likely",
        R.color.most_likely_to_list,
        longDescription = "Most Likely to List",
    ),
}
