/*
 * One price point with its predicted weeks on market, read from a JSON object keyed by strings.
 */
package com.zenribex.likelihoodtosell.backendapi.models

import com.google.gson.annotations.SerializedName

data class PredictionModel(
    @SerializedName("PricePoint") val pricePoint: Int,
    @SerializedName("PredictedWeeksOnMarket") val predictedWeeksOnMarket: Map<String, Double>
)
