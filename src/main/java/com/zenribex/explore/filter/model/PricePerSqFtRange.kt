package com.zenribex.explore.filter.model

/**
 * Index range of the price per square foot within the discrete list of selectable values
 */
internal object PricePerSqFtRange : (SearchFilters) -> RangeFilter<Int> by pricePerSqFtRange@ { it: SearchFilters ->
    (it.pricePerSquareDimension ?: RangeFilter(VAL_PRICE_SQ_FT.first(), VAL_PRICE_SQ_FT.last()))
            .toIndexRangeFilter(VAL_PRICE_SQ_FT)
}
