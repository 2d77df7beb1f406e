package com.zenribex.explore.filter.model

import android.text.TextUtils
import kotlin.math.roundToInt

private val digitsToFormattedPrice: (String) -> String = {
    var numIntStr = it
    if (numIntStr.isEmpty() || numIntStr.toInt() == 0) {
        ""
    } else if (TextUtils.isDigitsOnly(numIntStr)) {
        val firstNumberIndexGreaterThan0 = numIntStr.map { char -> char.digitToInt() }.indexOfFirst { digit -> digit > 0 }
        val startIndex = if (firstNumberIndexGreaterThan0 == -1) {
            numIntStr.lastIndex
        } else {
            firstNumberIndexGreaterThan0
        }
        numIntStr = numIntStr.substring(startIndex)
        numIntStr = numIntStr.take(9)
        numIntStr.reversed().chunked(3).joinToString(",", postfix = "$").reversed()
    } else {
        numIntStr
    }
}

fun <T : Comparable<T>> RangeFilter<T>.toIndexRangeFilter(values: Array<T>): RangeFilter<Int> {
    return RangeFilter(
        minimum = values.indexOf(this.minimum).coerceIn(0..values.lastIndex),
        maximum = values.indexOf(this.maximum).coerceIn(0..values.lastIndex),
    )
}

/** Converts "$200K" to 200000 */
fun String.toPriceValue(isRental: Boolean = false): Int {
    val formattedStr = this.removePrefix("$").replace(",", "")
    return when {
        formattedStr.endsWith("M") -> formattedStr.removeSuffix("M").toFloat() * 1000000

        formattedStr.endsWith("K") -> formattedStr.removeSuffix("K").toFloat() * 1000

        formattedStr.endsWith("+") -> 100000000f

        formattedStr.isBlank() -> 0f

        else -> formattedStr.toFloat()

    }.roundToInt().coerceIn(
        when (isRental) {
            true -> SearchFilterPriceValues.VAL_RENT_PRICE.first().toInt()
            false -> SearchFilterPriceValues.VAL_PRICE.first().toInt()
        },
        when (isRental) {
            true -> SearchFilterPriceValues.VAL_RENT_PRICE.last().toInt()
            false -> SearchFilterPriceValues.VAL_PRICE.last().toInt()
        }
    )
}

/** Converts 200000 to "$200K" */
fun Int.toPriceDescription(isRental: Boolean = false): String {
    val min = when (isRental) {
        true -> SearchFilterPriceValues.VAL_RENT_PRICE.first().toInt()
        false -> SearchFilterPriceValues.VAL_PRICE.first().toInt()
    }
    val max = when (isRental) {
        true -> SearchFilterPriceValues.VAL_RENT_PRICE.last().toInt()
        false -> SearchFilterPriceValues.VAL_PRICE.last().toInt()
    }

    return when {
        this <= min -> {
            SearchFilterPriceValues.DESC_PRICE.first()
        }

        this >= max -> {
            SearchFilterPriceValues.DESC_PRICE.last()
        }

        this.mod(1_000_000) == 0 -> {
            "$${this / 1_000_000}M"
        }

        this >= 1_000_000 && (this % 100_000 == 0 || this % 10_000 == 0) -> {
            "$${this / 1_000_000.0}M"
        }

        this.mod(1_000) == 0 -> {
            "$${this / 1_000}K"
        }

        this >= 10_000 && this % 100 == 0 -> {
            "$${this / 1_000.0}K"
        }

        else -> {
            val parts = this.toString().reversed().chunked(3)
            parts.mapIndexed { idx, part ->
                "$part${if (idx == parts.lastIndex) "$" else ","}"
            }
                .joinToString(separator = "")
                .reversed()
        }
    }
}
