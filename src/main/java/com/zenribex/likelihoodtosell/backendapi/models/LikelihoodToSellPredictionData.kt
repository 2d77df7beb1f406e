/*
 * Payload of GetPredictionModel: the prediction models together with the same config shape that
 * GetConfig returns.
 */
package com.zenribex.likelihoodtosell.backendapi.models

import com.google.gson.annotations.SerializedName

data class LikelihoodToSellPredictionData(
    @SerializedName("PredictionModels") val predictionModels: List<PredictionModel>,
    @SerializedName("Config") val config: HsLikelihoodToSellConfig
)
