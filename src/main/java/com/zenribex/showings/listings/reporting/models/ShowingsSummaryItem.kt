/*
 * Summarizes scores as an average plus a list of percentages, and derives a maximum and rounded
 * values from those percentages.
 */
package com.zenribex.showings.listings.reporting.models

import kotlin.math.roundToInt

data class ShowingsSummaryItem(
    val averageScore: Float,
    val averageCategoryName: Int,
    val percentages: List<Float>,
    val titles: List<Int>,
    val total: Int,
) {
    // 0 when there are no percentages
    val highestValue: Float
        get() = percentages.maxOrNull() ?: 0f

    /**
     * roundToInt rounds halves up, so 49.5 becomes 50.
     */
    val roundedValues: List<Int>
        get() = percentages.map { it.roundToInt() }

    /**
     * True for an empty list, or when the largest percentage is exactly 0.
     */
    fun isEmpty(): Boolean = highestValue == 0f
}
