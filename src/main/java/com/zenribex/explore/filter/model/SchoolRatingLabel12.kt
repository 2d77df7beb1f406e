/*
 * Index lookup into DESC_SCHOOL_RATINGS; an index outside the table throws.
 */
package com.zenribex.explore.filter.model

internal val schoolRatingLabel12 = { index: Int -> DESC_SCHOOL_RATINGS[index] }
