/*
 * Maps each emitted page index to the first enum value whose Positioned position equals it and
 * forwards that value to the wrapped collector.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

import com.google.accompanist.pager.ExperimentalPagerApi
import com.zenribex.core.attributes.Positioned

import kotlinx.coroutines.flow.FlowCollector

@ExperimentalPagerApi
class PositionMatchCollector(
    private val collector: FlowCollector<Enum<*>>,
    private val enumValues: List<Enum<*>>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val match = enumValues
            .firstOrNull { (it as Positioned).position == value }
        // An index that matches no position is dropped rather than emitted, so the wrapped
        // collector only receives enum values from the list.
        match?.let {
            collector.emit(match)
        }
    }
}
