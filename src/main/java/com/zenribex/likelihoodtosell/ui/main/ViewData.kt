/*
 * Pairs the current and adjusted prices with one price point. It exposes that point's seekbar
 * index, chart bars built from its prediction values, and a signed price-difference label.
 */
package com.zenribex.likelihoodtosell.ui.main

import com.github.mikephil.charting.data.BarEntry
import com.zenribex.likelihoodtosell.frontendapi.models.PricePointInfo
import java.text.NumberFormat

data class ViewData(private val currentPrice : Int,
                    private val pricePointInfo : PricePointInfo,
                    val adjustedPrice : Int,
                    val inputError : InputError = InputError.None) {
    val seekbarIndex = pricePointInfo.seekbarIndex
    /**
     * Each prediction value becomes a bar whose x is its position in the list.
     */
    val barDataSet = pricePointInfo.predictionInfo.mapIndexed { index, data -> BarEntry(index.toFloat(), data.toFloat()) }

    val calloutText : String
        get() {
            val diff = adjustedPrice - currentPrice
            // Only positive differences get "+". Zero shows as "0", and negative values keep the
            // formatter's minus sign.
            val sign = if (diff > 0) "+" else ""
            return "$sign${NumberFormat.getNumberInstance().format(diff)}"
        }
}
