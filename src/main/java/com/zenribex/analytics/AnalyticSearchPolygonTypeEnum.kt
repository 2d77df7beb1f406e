package com.zenribex.analytics

import com.google.gson.annotations.SerializedName

enum class AnalyticSearchPolygonTypeEnum {
    /** No polygon was used in the search */
    @SerializedName("0")
    None,

    /** The polygon search contained one or more commute areas */
    @SerializedName("1")
    Commute,

    /** The polygon search contained a custom polygon */
    @SerializedName("2")
    Custom,

    /** The polygon search contained one or more school areas */
    @SerializedName("3")
    School,

    /** The polygon search contained one or more areas */
    @SerializedName("4")
    Area,
}
