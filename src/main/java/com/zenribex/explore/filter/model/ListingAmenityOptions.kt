/*
 * Builds the seven amenity checkboxes from the search filters. Most entries are selected only when
 * their filter exists and its isRequired is true. The washer/dryer entry is instead decoded from a
 * bit mask of restrictions, keeping the entries whose bit is set, and is checked when InUnit is
 * among them.
 */
package com.zenribex.explore.filter.model

import com.zenribex.core.attributes.Bitmasked
import java.util.EnumSet

internal object ListingAmenityOptions : (SearchFilters) -> List<SimpleSelectableOption> {
    override fun invoke(filters: SearchFilters): List<SimpleSelectableOption> {
        // Entries whose bit is set in the kind mask
        val rootFilters = filters.washerDryer?.kind
            ?.let { kind ->
                val matching = EnumSet.allOf(HsListingSearchWasherDryerRestrictions::class.java)
                    .filter { ((it as Bitmasked).value and kind) != 0 }
                // EnumSet.copyOf rejects an empty plain collection, hence the explicit empty set
                // here; a null kind takes the same empty result.
                if (matching.isNotEmpty()) {
                    EnumSet.copyOf(matching)
                } else {
                    EnumSet.noneOf(HsListingSearchWasherDryerRestrictions::class.java)
                }
            }
            ?: EnumSet.noneOf(
                HsListingSearchWasherDryerRestrictions::class.java
            )
        // Other washer/dryer restrictions may be decoded, but only InUnit drives a checkbox; a
        // mask without InUnit's bit leaves it unchecked.
        val showInUnitWasherDryer =
            rootFilters.contains(HsListingSearchWasherDryerRestrictions.InUnit)

        // List order is the display order, and each comparison with true turns a null filter into
        // an unselected option.
        return listOf(
            SimpleSelectableOption(
                description = "Furnished",
                isSelected = filters.furnished?.isRequired == true
            ),
            SimpleSelectableOption(
                description = "Outdoor Space",
                isSelected = filters.outdoorSpace?.isRequired == true
            ),
            SimpleSelectableOption(
                description = "Fireplace",
                isSelected = filters.fireplace?.isRequired == true
            ),
            SimpleSelectableOption(
                description = "Accessible Home",
                isSelected = filters.accessible?.isRequired == true
            ),
            SimpleSelectableOption(
                description = "Washer/Dryer in Unit",
                isSelected = showInUnitWasherDryer
            ),
            SimpleSelectableOption(
                description = "Dishwasher",
                isSelected = filters.dishwasher?.isRequired == true
            ),
            SimpleSelectableOption(
                description = "Pied-à-terre",
                isSelected = filters.secondaryResidence?.isRequired == true
            )
        )
    }
}
