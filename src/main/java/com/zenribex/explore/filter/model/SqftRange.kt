/*
 * Maps the square footage filter to index positions within VAL_SQUARE_FEET.
 */
package com.zenribex.explore.filter.model

val SqftRange: (SearchFilters) -> RangeFilter<Int> = {
    it.sqFoot.toIndexRangeFilter(VAL_SQUARE_FEET)
}
