/*
 * Picks the feedback layout from whether pending feedback exists and passes the caller's callbacks
 * through to the tab content composables unchanged. The received content gets the share callback,
 * and only the pending content gets the contact-method callback.
 */
package com.zenribex.showings.listings.reporting.view

import androidx.compose.runtime.Composable
import com.zenribex.core.view.ZenribexTabbedViewPager
import com.zenribex.showings.ui.FeedbackPendingState
import java.util.UUID

// The feedback section's body: received feedback alone, or tabs for received and pending feedback.
@Composable
internal fun ShowingReportFeedbackSectionContent(
    state: ReportFeedbackState,
    onShareClicked: ((UUID, Boolean) -> Unit)?,
    onViewMoreClicked: (String, ReportFeedbackTab) -> Unit,
    onViewLessClicked: (ReportFeedbackTab) -> Unit,
    onRetryClicked: (ReportFeedbackTab) -> Unit,
    onContactMethodClicked: (Int, FeedbackPendingState.RowState.ContactMethod) -> Unit,
) {
            // With no pending state there is nothing to switch between, so received feedback
            // renders alone and its last argument is false.
            if (state.pending == null) {
                ReceivedFeedbackTabContent(
                    state.response,
                    onShareClicked,
                    onViewMoreClicked,
                    onViewLessClicked,
                    onRetryClicked,
                    false,
                )
            } else {
                // The pager opens on Received and calls the lambda with the tab whose content it
                // should draw.
                ZenribexTabbedViewPager(
                    initialTab = ReportFeedbackTab.Received,
                ) { tab ->
                        if (tab == ReportFeedbackTab.Received) {
                            // The same received content as above, but with the last argument set
                            // to true inside the tabbed layout.
                            ReceivedFeedbackTabContent(
                                state.response,
                                onShareClicked,
                                onViewMoreClicked,
                                onViewLessClicked,
                                onRetryClicked,
                                true,
                            )
                        } else {
                            // Any tab other than Received shows pending feedback, and the outer
                            // check has already ruled out a null pending state here.
                            PendingFeedbackTabContent(
                                state.pending,
                                onViewMoreClicked,
                                onViewLessClicked,
                                onRetryClicked,
                                onContactMethodClicked,
                            )
                        }
                }
            }
}
