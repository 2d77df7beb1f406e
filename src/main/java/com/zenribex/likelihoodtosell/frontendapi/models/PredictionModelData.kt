/*
 * Pairs the mapped price-point entries with the backend config, which is kept unchanged.
 */
package com.zenribex.likelihoodtosell.frontendapi.models

import com.zenribex.likelihoodtosell.backendapi.models.HsLikelihoodToSellConfig

data class PredictionModelData (
    val predictionModels : List<PricePointInfo>,
    val config: HsLikelihoodToSellConfig
)
