/*
 * Maps an index to its DESC_SCHOOL_RATINGS text; an out-of-range index throws.
 */
package com.zenribex.explore.filter.model

internal val schoolRatingLabel10 = { index: Int -> DESC_SCHOOL_RATINGS[index] }
