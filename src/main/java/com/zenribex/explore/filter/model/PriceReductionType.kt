/*
 * Lists price-reduction time windows, each with an int value from 0 to 9 and a description for
 * display. Gson reads and writes each constant by a serialized name that matches the constant
 * name, except AnyType, which uses "Any". The int value is separate from that name. None has an
 * empty description.
 */
package com.zenribex.explore.filter.model

import com.google.gson.annotations.SerializedName
import com.zenribex.core.attributes.Describable

enum class PriceReductionType(val value: Int,
                              override val description: String
) : Describable {
    @SerializedName("None")
    None(0, ""),

    @SerializedName("Any")
    AnyType(1, "Any time"),

    @SerializedName("PastDay")
    PastDay(2, "In the last day"),

    @SerializedName("PastThreeDays")
    PastThreeDays(3, "In the last 3 days"),

    @SerializedName("PastWeek")
    PastWeek(4, "In the last 7 days"),

    @SerializedName("PastTwoWeeks")
    PastTwoWeeks(5, "In the last 14 days"),

    @SerializedName("PastMonth")
    PastMonth(6, "In the last 30 days"),

    @SerializedName("OverOneMonth")
    OverOneMonth(7, "Over 1 month"),

    @SerializedName("OverTwoMonths")
    OverTwoMonths(8, "Over 2 months"),

    @SerializedName("OverThreeMonths")
    OverThreeMonths(9, "Over 3 months");

    companion object {
        /**
         * A compile-time constant, so it can be used in annotations and constant expressions as
         * well as at runtime.
         */
        const val PRICE_REDUCTION_ONLY_LABEL = "View Price Reduction Only"
    }
}
