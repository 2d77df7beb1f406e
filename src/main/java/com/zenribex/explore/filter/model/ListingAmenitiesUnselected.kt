/*
 * Answers false for every amenity list, whichever options are selected.
 */
package com.zenribex.explore.filter.model

internal object ListingAmenitiesUnselected : (List<SelectableOption>) -> Boolean {
    override fun invoke(it: List<SelectableOption>): Boolean {
        return false
    }
}
