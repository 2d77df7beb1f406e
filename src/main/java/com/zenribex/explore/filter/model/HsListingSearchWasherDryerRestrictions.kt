/*
 * Describes washer/dryer choices as bit flags, with each constant except Any owning one bit (1, 2,
 * 4, 8), so a mask of 10 means Hookups plus InUnit. fromBitmask turns a nullable int mask into an
 * enum set through toEnumSet.
 */
package com.zenribex.explore.filter.model

import com.zenribex.core.attributes.Bitmasked
import com.zenribex.core.attributes.toEnumSet

enum class HsListingSearchWasherDryerRestrictions(override val value: Int): Bitmasked {
    Any(0),
    Include(1 shl 0),
    Hookups(1 shl 1),
    Building(1 shl 2),
    InUnit(1 shl 3);

    companion object {
        fun fromBitmask(kind: Int?) = kind.toEnumSet<HsListingSearchWasherDryerRestrictions>()
    }
}
