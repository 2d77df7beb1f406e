package com.zenribex.explore.filter.model

const val CUSTOM_DESCRIPTION = "Enter Custom Value"

fun getAdjustedPriceValuesDescriptions(
    selectedPriceFilter: RangeFilter<Int>,
    forRent: Boolean,
    useCustomDescritpion: Boolean
): Pair<List<Int>, List<String>> {
    val currentMin = selectedPriceFilter.minimum
    val currentMax = selectedPriceFilter.maximum
    val values: MutableList<Int> = if (forRent) {
        SearchFilterPriceValues.VAL_RENT_PRICE
    } else{
        SearchFilterPriceValues.VAL_PRICE
    }.toMutableList()
    val descriptions: MutableList<String> = if (forRent) {
        SearchFilterPriceValues.DESC_RENT_PRICE
    } else{
        SearchFilterPriceValues.DESC_PRICE
    }.toMutableList()

    if (!useCustomDescritpion) {

        if (!values.contains(currentMin)) {
            // Find the appropriate index to insert
            val insertIndex = values.indexOfLast { value -> value < currentMin } + 1
            values.add(insertIndex, currentMin)
            descriptions.add(insertIndex, currentMin.toPriceDescription(forRent))
        }

        if (!values.contains(currentMax)) {
            // Find the appropriate index to insert
            val insertIndex = values.indexOfLast { value -> value < currentMax } + 1
            values.add(insertIndex, currentMax)
            descriptions.add(insertIndex, currentMax.toPriceDescription(forRent))
        }

    }


    return Pair(values, descriptions)
}
