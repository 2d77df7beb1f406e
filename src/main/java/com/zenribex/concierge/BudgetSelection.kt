/*
 * Budget range, default value and configurator price points, read by Gson from capitalized JSON
 * keys.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName

data class BudgetSelection(
    @SerializedName("Min") val min: Int,
    @SerializedName("Max") val max: Int,
    @SerializedName("Default") val default: Int,
    @SerializedName("ConfiguratorPricePoints") val configuratorPricePoints: List<ConfiguratorPricePoints>
)
