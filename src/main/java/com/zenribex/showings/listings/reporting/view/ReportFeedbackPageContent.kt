/*
 * Maps a page index to its ReportFeedbackTab and draws that tab's content. It passes each branch
 * the matching slice of ReportFeedbackState and the click callbacks unchanged. Only the Received
 * branch checks whether the page being drawn is the pager's current page.
 */
package com.zenribex.showings.listings.reporting.view

import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable

import com.google.accompanist.pager.PagerScope

/**
 * Selects tab-specific feedback content for the current pager page.
 */
private class ReportFeedbackPageContent(
    private val enumValues: List<ReportFeedbackTab>,
    private val state: ReportFeedbackState,
    private val onShareClicked: (ReportFeedback, ViewGroup) -> Unit,
    private val onViewMoreClicked: (ReportFeedback, ViewGroup) -> Unit,
    private val onViewLessClicked: (ViewGroup) -> Unit,
    private val onRetryClicked: (View) -> Unit,
    private val onContactMethodClicked: (SelectableContactMethod, ViewGroup) -> Unit
) {
    @Composable
    operator fun PagerScope.invoke(currentPage: Int) {
        // first throws NoSuchElementException if no tab has this position, so every page index the
        // pager gives must equal some tab's position.
        val tab = enumValues.first { it.position == currentPage }
        when (tab) {
            ReportFeedbackTab.Received -> {
                ReceivedFeedbackTabContent(
                    state = state.response,
                    onShareClicked = onShareClicked,
                    onViewMoreClicked = onViewMoreClicked,
                    onViewLessClicked = onViewLessClicked,
                    onRetryClicked = onRetryClicked,
                    markReadDisabled = this@invoke.currentPage != currentPage
                )
            }

            ReportFeedbackTab.Pending -> {
                PendingFeedbackTabContent(
                    state = state.pending,
                    onViewMoreClicked = onViewMoreClicked,
                    onViewLessClicked = onViewLessClicked,
                    onRetryClicked = onRetryClicked,
                    onContactMethodClicked = onContactMethodClicked
                )
            }
        }
    }
}
