package com.zenribex.explore.filter.model

/**
 * Get the default range filter of this array which ranges from its first value to its last.
 */
fun <T: Comparable<T>> Array<T>.toDefaultRangeFilter() = RangeFilter(first(), last())
