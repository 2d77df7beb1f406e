/*
 * Renders a showing report as one scrolling list of sections, each driven by its own slice of a
 * single view-model state. Every user gesture in a section is turned into a
 * ShowingReportViewModel.Action and passed to performAction. The new state then comes back through
 * the collected state flow and redraws the list. Data therefore flows one way, from the view model
 * into the sections, and events flow back only as actions.
 */
package com.zenribex.showings.listings.reporting.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenribex.showings.listings.reporting.ShowingReportViewModel
import com.zenribex.showings.listings.reporting.activitylog.ActivityLogSection
import com.zenribex.showings.listings.settings.ListingInfoSection

/**
 * Holds no state of its own, so the whole screen can be rebuilt from the view model's current
 * state at any time.
 */
@Composable
fun ShowingReportContent(viewModel: ShowingReportViewModel) {
    // The `by` delegate reads the latest collected value, so every new state emission recomposes
    // this function and all sections reading from it.
    val state by viewModel.state.collectAsState()
    // Section order is fixed by the order of the item blocks below, and each block is one lazy
    // item, so a section off screen is not composed.
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        item {
            ListingInfoSection(state = state.listingInfoSectionState)
        }
        item {
            // Only this section and the one below are passed an LCE-style or section state
            // directly, and each callback forwards a single action with no extra arguments.
            ShowingSnapshotSection(
                stateLce = state.showingSnapshotSectionState,
                onShareActivityClicked = { viewModel.performAction(ShowingReportViewModel.Action.ClickShareWithSeller) }
            )
            // The 16 dp gap sits inside the item after its section, so the listing info item above
            // has no gap below it.
            Spacer(Modifier.height(16.dp))
        }
        item {
            UpcomingShowingsSection(
                state = state.upcomingShowingsSectionState,
                onViewMore = { viewModel.performAction(ShowingReportViewModel.Action.ClickViewMoreUpcomingShowings) },
                onConfirm = { viewModel.performAction(ShowingReportViewModel.Action.ClickConfirmShowing(it)) },
                onDecline = { showingId, startDateTime -> viewModel.performAction(ShowingReportViewModel.Action.ClickDeclineShowing(showingId, startDateTime)) },
                onSeeDetails = { viewModel.performAction(ShowingReportViewModel.Action.ClickSeeShowingDetails(it)) }
            )
            Spacer(Modifier.height(16.dp))
        }
        item {
            // The two legend callbacks toggle a line in different graphs: tour types for showings
            // and user types for listing views.
            ShowingActivitySection(
                showingsGraphState = state.showingsOverTimeGraphState,
                listingViewsGraphState = state.listingViewsGraphState,
                onShowingsLegendClicked = { viewModel.performAction(ShowingReportViewModel.Action.ToggleTourTypeGraphLine(it)) },
                onListingsLegendClicked = { viewModel.performAction(ShowingReportViewModel.Action.ToggleUserTypeGraphLine(it)) },
                onWhosViewedClicked = { viewModel.performAction(ShowingReportViewModel.Action.ClickWhosViewed) },
                onPromoteListingClicked = { viewModel.performAction(ShowingReportViewModel.Action.ClickPromoteListing) }
            )
            Spacer(Modifier.height(16.dp))
        }
        item {
            ShowingSummarySection(
                state = state.showingSummaryState
            )
            Spacer(Modifier.height(16.dp))
        }
        item {
            // The feedback tab callbacks pick the action by tab, so the view model learns which
            // list to expand, retry or collapse.
            ShowingReportFeedbackSection(
                state = state.feedbackState,
                onShareClicked = { id, share -> viewModel.performAction(ShowingReportViewModel.Action.ToggleShareFeedback(id, share)) },
                onViewMoreClicked = { id, tab ->
                    when (tab) {
                        // Only Received and Pending produce an action; any other tab value is
                        // ignored by the else branch.
                        ReportFeedbackTab.Received -> viewModel.performAction(ShowingReportViewModel.Action.ClickViewMoreFeedbackResponse(id))
                        ReportFeedbackTab.Pending -> viewModel.performAction(ShowingReportViewModel.Action.ClickViewMorePendingFeedback(id))
                        else -> {}
                    }
                },
                onRetryClicked = { tab -> when (tab) {
                    ReportFeedbackTab.Received -> viewModel.performAction(ShowingReportViewModel.Action.ClickRetryLoadingFeedbackResponse)
                    ReportFeedbackTab.Pending -> viewModel.performAction(ShowingReportViewModel.Action.ClickRetryLoadingPendingFeedback)
                    else -> {}
                }},
                onViewLessClicked = { tab -> when (tab) {
                    ReportFeedbackTab.Received -> viewModel.performAction(ShowingReportViewModel.Action.ClickViewLessFeedbackResponse)
                    ReportFeedbackTab.Pending -> viewModel.performAction(ShowingReportViewModel.Action.ClickViewLessPendingFeedback)
                    else -> {}
                }},
                onContactMethodClicked = { i, method -> viewModel.performAction(ShowingReportViewModel.Action.ClickContact(i, method)) },
            )
            Spacer(Modifier.height(16.dp))
        }
        // The activity log item is added only when activityLogState is non-null, so with null the
        // list simply ends after the feedback section.
        state.activityLogState?.let {
            item {
                // Here `state = it` is the non-null log state from let, and the feedback and
                // details taps both send ClickSeeShowingDetails.
                ActivityLogSection(
                    state = it,
                    onSeeFeedback = { viewModel.performAction(ShowingReportViewModel.Action.ClickSeeShowingDetails(it)) },
                    onSeeDetails = { viewModel.performAction(ShowingReportViewModel.Action.ClickSeeShowingDetails(it)) },
                    onContact = { i, type -> viewModel.performAction(ShowingReportViewModel.Action.ClickContactType(i, type)) },
                    onViewMoreClicked = { viewModel.performAction(ShowingReportViewModel.Action.ClickViewMoreActivityLog(it)) },
                    onViewLessClicked = { viewModel.performAction(ShowingReportViewModel.Action.ClickViewLessActivityLog) }
                )
            }
        }
    }
}
