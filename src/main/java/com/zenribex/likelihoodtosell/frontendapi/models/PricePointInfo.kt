/*
 * One seekbar stop: its price, its position, and its bucket probabilities from shortest to
 * longest.
 */
package com.zenribex.likelihoodtosell.frontendapi.models

data class PricePointInfo(
    val pricePoint : Int,
    val seekbarIndex : Int,
    val predictionInfo : List<Double>
)
