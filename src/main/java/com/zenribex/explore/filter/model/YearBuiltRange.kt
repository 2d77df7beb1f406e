/*
 * Maps the year built filter to index positions within VAL_YEAR_BUILT.
 */
package com.zenribex.explore.filter.model

val yearBuiltFromRange: (SearchFilters) -> RangeFilter<Int> = { it.yearBuilt.toIndexRangeFilter(VAL_YEAR_BUILT) }
