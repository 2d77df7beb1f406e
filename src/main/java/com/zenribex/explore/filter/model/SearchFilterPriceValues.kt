/*
 * Builds the price picker lists and holds the step tables behind them.
 * getAdjustedPriceValuesDescriptions copies the sale or rent steps. Unless a custom description is
 * wanted, it also slots the current minimum and maximum into sorted position when they are not
 * already steps, keeping values and labels index-aligned. Each MIN slice of a full table drops its
 * last entry and each MAX slice drops its first.
 */
package com.zenribex.explore.filter.model

const val CUSTOM_DESCRIPTION = "Enter Custom Value"

fun getAdjustedPriceValuesDescriptions(
    selectedPriceFilter: RangeFilter<Int>,
    forRent: Boolean,
    useCustomDescritpion: Boolean
): Pair<List<Int>, List<String>> {
    val currentMin = selectedPriceFilter.minimum
    val currentMax = selectedPriceFilter.maximum
    // toMutableList copies the shared array, so the insertions below never change the tables.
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

    // With a custom description the lists come back as plain copies of the steps.
    if (!useCustomDescritpion) {

        if (!values.contains(currentMin)) {
            // Find the appropriate index to insert
            val insertIndex = values.indexOfLast { value -> value < currentMin } + 1
            values.add(insertIndex, currentMin)
            descriptions.add(insertIndex, currentMin.toPriceDescription(forRent))
        }

        // Checked after the minimum is inserted, so when both ends are the same off-step value it
        // is added only once.
        if (!values.contains(currentMax)) {
            // Find the appropriate index to insert
            val insertIndex = values.indexOfLast { value -> value < currentMax } + 1
            values.add(insertIndex, currentMax)
            descriptions.add(insertIndex, currentMax.toPriceDescription(forRent))
        }

    }


    return Pair(values, descriptions)
}

/**
 * Price steps offered by the price filters: the minimum picks from all but the last value, the maximum
 * from all but the first; the first value means no minimum and the last no maximum.
 */
object SearchFilterPriceValues {
    @JvmField val VAL_PRICE = arrayOf(0, 50_000, 100_000, 150_000, 200_000, 250_000, 300_000, 350_000, 400_000,
        450_000, 500_000, 600_000, 700_000, 800_000, 900_000, 1_000_000, 1_250_000, 1_500_000, 1_750_000,
        2_000_000, 2_500_000, 3_000_000, 4_000_000, 5_000_000, 7_500_000, 10_000_000, 20_000_000, 100_000_000)
    @JvmField val DESC_PRICE = arrayOf("No Min", "$50K", "$100K", "$150K", "$200K", "$250K", "$300K", "$350K", "$400K",
        "$450K", "$500K", "$600K", "$700K", "$800K", "$900K", "$1M", "$1.25M", "$1.5M", "$1.75M",
        "$2M", "$2.5M", "$3M", "$4M", "$5M", "$7.5M", "$10M", "$20M", "No Max")
    /**
     * copyOfRange excludes the end index. The 28 sale entries give 27 minimum steps from 0 to
     * 20_000_000 and 27 maximum steps from 50_000 to 100_000_000.
     */
    @JvmField val VAL_PRICE_MIN = VAL_PRICE.copyOfRange(0, VAL_PRICE.size - 1)
    @JvmField val DESC_PRICE_MIN = DESC_PRICE.copyOfRange(0, DESC_PRICE.size - 1)
    @JvmField val VAL_PRICE_MAX = VAL_PRICE.copyOfRange(1, VAL_PRICE.size)
    @JvmField val DESC_PRICE_MAX = DESC_PRICE.copyOfRange(1, DESC_PRICE.size)

    @JvmField val VAL_RENT_PRICE = arrayOf(0, 500, 750, 1_000, 1_250, 1_500, 1_750, 2_000, 2_500, 3_000, 3_500,
        4_000, 5_000, 6_000, 7_500, 10_000, 15_000, 20_000, 1_000_000)
    @JvmField val DESC_RENT_PRICE = arrayOf("No Min", "$500", "$750", "$1K", "$1.25K", "$1.5K", "$1.75K", "$2K", "$2.5K",
        "$3K", "$3.5K", "$4K", "$5K", "$6K", "$7.5K", "$10K", "$15K", "$20K", "No Max")
    /**
     * The 19 rent entries give 18 minimum steps up to 20_000 and 18 maximum steps from 500 to
     * 1_000_000.
     */
    @JvmField val VAL_RENT_PRICE_MIN = VAL_RENT_PRICE.copyOfRange(0, VAL_RENT_PRICE.size - 1)
    @JvmField val DESC_RENT_PRICE_MIN = DESC_RENT_PRICE.copyOfRange(0, DESC_RENT_PRICE.size - 1)
    @JvmField val VAL_RENT_PRICE_MAX = VAL_RENT_PRICE.copyOfRange(1, VAL_RENT_PRICE.size)
    @JvmField val DESC_RENT_PRICE_MAX = DESC_RENT_PRICE.copyOfRange(1, DESC_RENT_PRICE.size)
}
