/*
 * Turns pager page changes into tab callbacks: run builds a snapshot flow from PagerPageSnapshot
 * over the pager state, TabSelectionFlow maps indexes to tabs, distinctUntilChanged drops
 * back-to-back repeats, and TabPageCollector decides when listener fires.
 */
package com.zenribex.showings.listings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.flow.distinctUntilChanged

class HorizontalPagerTabSync(
    private val pagerState: PagerState,
    private val enumValues: List<ShowingListingTab>,
    private val initialTab: ShowingListingTab,
    private val listener: (ShowingListingTab) -> Unit,
    private val numOfInitialPageCallsMade: MutableState<Int>,
) {
    /**
     * snapshotFlow never completes, so this suspends until the calling coroutine is cancelled.
     */
    suspend fun run() {
        TabSelectionFlow(
            flow = snapshotFlow(PagerPageSnapshot(pagerState)),
            enumValues = enumValues,
        )
            .distinctUntilChanged()
            .collect(
                TabPageCollector(
                    initialTab = initialTab,
                    listener = listener,
                    numOfInitialPageCallsMade = numOfInitialPageCallsMade,
                ),
            )
    }
}
