/*
 * Maps numeric lead-status codes in JSON to a display label and a color resource. Gson matches on
 * the SerializedName strings, so a payload value of "96" becomes Disqualified.
 */
package com.zenribex.concierge.reports

import com.google.gson.annotations.SerializedName
import com.zenribex.core.attributes.Describable
import com.zenribex.shared_res.R

/**
 * color holds an Android resource id, not a color value, so it must be resolved through a Context
 * before drawing.
 */
enum class LeadStatus(
    override val description: String,
    val color: Int
) : Describable {
    /**
     * The codes are not contiguous, and Gson yields null for an unmatched code instead of falling
     * back to None.
     */
    @SerializedName("0")
    None(
        "Unknown",
        R.color.unknown_likelihood_grey
    ),
    @SerializedName("1")
    Hot(
        "Hot",
        R.color.listing_status_orange
    ),
    @SerializedName("2")
    Processing("Processing",
        R.color.pro_plus_yellow
    ),
    @SerializedName("96")
    Disqualified(
        "Disqualified",
        R.color.listing_status_red
    ),
    @SerializedName("156")
    Prospects(
        "Prospects",
        R.color.zenribex_blue
    )
}
