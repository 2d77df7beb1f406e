/*
 * Looks up school rating text by index; an out-of-range index throws.
 */
package com.zenribex.explore.filter.model

internal val schoolRatingLabel13 = { index: Int -> DESC_SCHOOL_RATINGS[index] }
