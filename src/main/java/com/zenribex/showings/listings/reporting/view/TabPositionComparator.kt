/*
 * Orders Positioned values by ascending position, so a value at position 0 sorts before one at
 * position 2.
 */
package com.zenribex.showings.listings.reporting.view

import com.zenribex.core.attributes.Positioned
import java.util.Comparator
import kotlin.comparisons.compareValues

class TabPositionComparator<T : Positioned> : Comparator<T> {
	override fun compare(a: T, b: T) = compareValues(a.position, b.position)
}
