/*
 * Returns the DESC_SCHOOL_RATINGS entry at the index; an out-of-range index throws.
 */
package com.zenribex.explore.filter.model

internal val schoolRatingLabel11 = { index: Int -> DESC_SCHOOL_RATINGS[index] }
