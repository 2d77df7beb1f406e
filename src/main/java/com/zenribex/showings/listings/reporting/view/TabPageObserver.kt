/*
 * Reads the pager's current page as a snapshot flow and maps each index to its tab. Consecutive
 * repeats are dropped, and the collect suspends until its coroutine is cancelled.
 */
package com.zenribex.showings.listings.reporting.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun observeTabPage(
    pagerState: PagerState,
    enumValues: List<ReportFeedbackTab>,
    initialTab: ReportFeedbackTab,
    listener: (ReportFeedbackTab) -> Unit,
    numOfInitialPageCalls: MutableState<Int>
) {
    val currentPageFlow = snapshotFlow(CurrentPageProvider(pagerState))
    // Indexes with no matching tab are dropped before the repeat check.
    val tabFlow = PageTabFlow(currentPageFlow, enumValues).distinctUntilChanged()
    tabFlow.collect(TabChangeCollector(initialTab, listener, numOfInitialPageCalls))
}
