/*
 * Formats a school rating label from a type label and a rating index.
 */
package com.zenribex.explore.filter.model

/**
 * The All type gets no label prefix. A null rating throws.
 */
internal object SchoolRatingLabel : (Pair<String, Int?>) -> CharSequence by { (label, rating) ->
    "${if (label == SchoolRatings.Type.All.label) "" else "$label "}${DESC_SCHOOL_RATINGS[rating!!]}"
}
