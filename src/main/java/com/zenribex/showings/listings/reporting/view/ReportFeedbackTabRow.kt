/*
 * Draws one Tab per ReportFeedbackTab in list order. Each click is handed to
 * ReportFeedbackTabClick with the shared scope and pager state.
 */
package com.zenribex.showings.listings.reporting.view

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope

/**
 * Renders the tab titles for the report feedback pager.
 */
private class ReportFeedbackTabRow(
    private val enumValues: List<ReportFeedbackTab>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke() {
        for (tab in enumValues) {
            // Selection is read from the pager state, so a swipe also moves it.
            val selected = pagerState.currentPage == tab.position
            Tab(
                selected = selected,
                onClick = ReportFeedbackTabClick(scope, pagerState, tab)
            ) {
                ReportFeedbackTabLabel(tab, selected)
            }
        }
    }
}
