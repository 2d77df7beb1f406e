/*
 * Builds the starting HOA fee slider range from zero to the position of the saved maximum within
 * VAL_HOA_FEE.
 */
package com.zenribex.explore.filter.model

internal object HoaFeeRange : (SearchFilters) -> RangeFilter<Int> {
    override fun invoke(filters: SearchFilters): RangeFilter<Int> {
        // A missing HOA fee filter, fee or maximum becomes 0 before the lookup.
        val selectedIndex = filters.hoaFee?.fee?.maximum?.toInt() ?: 0
        val startingRange = Pair(0, VAL_HOA_FEE.indexOf(selectedIndex))

        return RangeFilter(startingRange)
    }
}
