/*
 * Lists date range kinds, serialized by Gson as the numeric strings 0 to 2 matching value.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

enum class WellKnownDateRangeKind(val value: Int) {
    @SerializedName("0") None(0),
    @SerializedName("1") SlidingPeriod(1),
    @SerializedName("2") AbsolutePeriod(2)
}
