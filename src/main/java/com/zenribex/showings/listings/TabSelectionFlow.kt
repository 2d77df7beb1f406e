/*
 * Cold flow of tabs: each collect wraps the given collector in TabSelectionCollector and collects
 * the index flow, so mapping runs anew per collection.
 */
package com.zenribex.showings.listings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TabSelectionFlow(
    private val flow: Flow<Int>,
    private val enumValues: List<ShowingListingTab>,
) : Flow<ShowingListingTab> {
    override suspend fun collect(collector: FlowCollector<ShowingListingTab>) {
        flow.collect(
            TabSelectionCollector(
                collector = collector,
                enumValues = enumValues,
            ),
        )
    }
}
