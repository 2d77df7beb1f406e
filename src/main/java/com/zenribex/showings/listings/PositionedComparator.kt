/*
 * Orders values ascending by Positioned position, and compare throws ClassCastException for any
 * value that does not implement Positioned.
 */
package com.zenribex.showings.listings

import com.zenribex.core.attributes.Positioned

internal class PositionedComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val type1 = o1 as Positioned
        val type2 = o2 as Positioned
        return compareValues(type1.position, type2.position)
    }
}
