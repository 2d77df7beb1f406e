/*
 * Summarises amenity options as "None" when nothing is selected, otherwise joining each option's
 * description through ListingAmenityDescription with comma separators.
 */
package com.zenribex.explore.filter.model

internal object ListingAmenitiesSummary : (List<SelectableOption>) -> String {
    override fun invoke(options: List<SelectableOption>): String {
        val nothingSelected = options.none(SelectableOption::isSelected)

        return if (nothingSelected) {
            "None"
        } else {
            options.joinToString(separator = ", ", transform = ListingAmenityDescription)
        }
    }
}
