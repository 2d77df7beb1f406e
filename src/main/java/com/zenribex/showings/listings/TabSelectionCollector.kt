/*
 * Maps each page index to the tab with that position and forwards it, silently dropping indexes
 * that match no tab.
 */
package com.zenribex.showings.listings

import kotlinx.coroutines.flow.FlowCollector

class TabSelectionCollector(
    private val collector: FlowCollector<ShowingListingTab>,
    private val enumValues: List<ShowingListingTab>,
) : FlowCollector<Int> {
    override suspend fun emit(pageIndex: Int) {
        enumValues.firstOrNull { it.position == pageIndex }?.run {
            collector.emit(this)
        }
    }
}
