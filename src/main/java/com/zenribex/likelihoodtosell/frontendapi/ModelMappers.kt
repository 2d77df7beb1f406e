/*
 * Turns backend prediction results into frontend models. Each PredictionModel becomes a
 * PricePointInfo whose position in the backend list is its seekbar index. Its probabilities are
 * ordered by time-on-market bucket. The config is passed through unchanged.
 */
package com.zenribex.likelihoodtosell.frontendapi

import com.zenribex.likelihoodtosell.backendapi.models.LikelihoodToSellPredictionData
import com.zenribex.likelihoodtosell.backendapi.models.PredictionModel
import com.zenribex.likelihoodtosell.frontendapi.models.PredictionModelData
import com.zenribex.likelihoodtosell.frontendapi.models.PricePointInfo

fun PredictionModel.toPricePointInfo(index: Int): PricePointInfo {
    val pricePoint = this.pricePoint
    // Order the buckets from shortest to longest time on market; unknown buckets go last
    val predictions : List<Double> = this.predictedWeeksOnMarket
        .toList()
        .sortedBy { (weeksOnMarket, _) ->
            when (weeksOnMarket) {
                "LessThanOrEqualTo2Weeks" -> 0
                "Between2WeeksAnd4Weeks" -> 1
                "Between4WeeksAnd8Weeks" -> 2
                "Between8WeeksAnd12Weeks" -> 3
                "GreaterThan12Weeks" -> 4
                else -> Int.MAX_VALUE
            }
        }.map { (_, probability) -> probability }

    return PricePointInfo(pricePoint, index, predictions)
}

fun LikelihoodToSellPredictionData.toPredictionModelData(): PredictionModelData {
    val predictionModelData : List<PricePointInfo> =
        this.predictionModels.mapIndexed { index, predictionModel ->
            predictionModel.toPricePointInfo(index)
        }
    return PredictionModelData(predictionModelData, this.config)
}
