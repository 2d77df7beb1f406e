/*
 * Describes unit types as bit flags: LOFT is bit value 1 and PENTHOUSE bit value 2, so a mask of 3
 * holds both, and NONE carries no bit. fromBitmask turns a nullable int mask into an enum set
 * through toEnumSet.
 */
package com.zenribex.explore.filter.model

import com.zenribex.core.attributes.Bitmasked
import com.zenribex.core.attributes.toEnumSet

enum class HsListingSearchUnitType(override val value: Int) : Bitmasked {
    NONE(0),
    LOFT(1 shl 0),
    PENTHOUSE(1 shl 1);

    companion object {
        fun fromBitmask(kind: Int?) = kind.toEnumSet<HsListingSearchUnitType>()
    }
}
