/*
 * Builds one option per school rating type. A type is selected when its rating is above zero, and
 * a missing rating counts as zero.
 */
package com.zenribex.explore.filter.model

internal object SchoolRatingOptions : (SearchFilters) -> List<SimpleSelectableOption> by { filters: SearchFilters ->
    SchoolRatings.Type.values().map { type: SchoolRatings.Type ->
        SimpleSelectableOption(
                type.label,
                (filters.schoolRatings?.getRatingForType(type) ?: 0) > 0
        )
    }
}
