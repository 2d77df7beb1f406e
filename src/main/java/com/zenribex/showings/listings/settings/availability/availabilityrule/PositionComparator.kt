/*
 * Orders items by their Positioned position, so any item that is not Positioned throws
 * ClassCastException when compared.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

import com.zenribex.core.attributes.Positioned

class PositionComparator<T: Any> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Positioned).position, (o2 as Positioned).position)
    }
}
