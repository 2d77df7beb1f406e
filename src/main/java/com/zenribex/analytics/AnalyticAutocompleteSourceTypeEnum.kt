/*
 * Lists where an autocomplete selection came from. Gson uses the numeric string in each
 * SerializedName, not the constant's name or position.
 */
package com.zenribex.analytics

import com.google.gson.annotations.SerializedName

enum class AnalyticAutocompleteSourceTypeEnum {
    @SerializedName("1")
    Areas,

    @SerializedName("2")
    GeographicAreas,

    @SerializedName("3")
    Schools,

    @SerializedName("4")
    StreetAreas,

    @SerializedName("5")
    SavedSearches,

    @SerializedName("6")
    Properties,

    @SerializedName("7")
    Users,
}
