/*
 * Lists listing sort orders, each with a display label such as "Price (High to Low)". Gson maps
 * each constant to its numeric string code, for example HEATMAP to "12", so the JSON form depends
 * on those codes and not on declaration order. Moving a constant changes its ordinal but not its
 * code.
 */
package com.zenribex.explore.filter.model

import com.google.gson.annotations.SerializedName

enum class HsListingsSortTypeEnum(val label: String) {
    @SerializedName("12") HEATMAP("Heatmap"),
    @SerializedName("1") DATE_AUTO("Date"),
    @SerializedName("11") DATE_ASCENDING("Date (Old to New)"),
    @SerializedName("5") PRICE_DESCENDING("Price (High to Low)"),
    @SerializedName("4") PRICE_ASCENDING("Price (Low to High)"),
    @SerializedName("2") BEDROOMS_DESCENDING("Bedrooms"),
    @SerializedName("3") BATHROOMS_DESCENDING("Bathrooms"),
    @SerializedName("6") SQFT_DESCENDING("Square Feet"),
    @SerializedName("9") LOT_SIZE_DESCENDING("Lot Size"),
    @SerializedName("7") YEAR_BUILT_DESCENDING("Year Built (New to Old)"),
    @SerializedName("10") YEAR_BUILT_ASCENDING("Year Built (Old to New)")
}
