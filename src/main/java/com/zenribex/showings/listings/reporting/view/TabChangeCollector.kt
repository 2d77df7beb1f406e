/*
 * Passes tab changes to the listener only once the initial tab has been seen enough times. The
 * count lives in a caller-held MutableState.
 */
package com.zenribex.showings.listings.reporting.view

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Deliver tab changes after the initial pager callbacks have been consumed.
 */
internal class TabChangeCollector(
    private val initialTab: ReportFeedbackTab,
    private val listener: (ReportFeedbackTab) -> Unit,
    private val numOfInitialPageCalls: MutableState<Int>
) : FlowCollector<ReportFeedbackTab> {
    override suspend fun emit(value: ReportFeedbackTab) {
        // Starting at 0 with initialTab at position 2, its first two emissions and anything before
        // them are dropped. Position 0 drops one.
        val numOfInitialCallsToIgnore = if (initialTab.position == 0) 1 else 2
        if (numOfInitialPageCalls.value >= numOfInitialCallsToIgnore) {
            listener(value)
        }
        // Later emissions of initialTab keep raising the count above the threshold.
        if (value == initialTab) {
            val numCalls = numOfInitialPageCalls.value
            numOfInitialPageCalls.value = numCalls + 1
        }
    }
}
