package com.zenribex.showings.listings.reporting.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zenribex.showings.listings.reporting.ShowingReportViewModel
import com.zenribex.showings.listings.settings.ListingInfoSection

@Composable
private fun ShowingReportContent(viewModel: ShowingReportViewModel) {

    // collectAsState recomposes this content on every new state, so each section re-reads its
    // slice from the latest snapshot.
    val state by viewModel.state.collectAsState()

    LazyColumn(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
    ) {
        // Rows appear in declaration order: listing info, snapshot, then activity.
        item { ListingInfoSection(state.listingInfoSectionState) }
        item {
            // Clicks never change state here; they are only forwarded to the view model as
            // actions.
            ShowingSnapshotSection(
                state = state.showingSnapshotSectionState,
                onShareWithSellerClick = {
                    viewModel.performAction(
                        ShowingReportViewModel.Action.ClickShareWithSeller)
                }
            )
        }
        item {
            // Toggle callbacks pass the chosen line unchanged inside the action, leaving the view
            // model to update graph state.
            ShowingActivitySection(
                showingsGraphState = state.showingsOverTimeGraphState,
                listingViewsState = state.listingViewsGraphState,
                onShowingLineToggle = {
                    viewModel.performAction(ShowingReportViewModel.Action.ToggleTourTypeGraphLine(it))
                },
                onUserLineToggle = {
                    viewModel.performAction(ShowingReportViewModel.Action.ToggleUserTypeGraphLine(it))
                },
                onWhosViewedClick = {
                    viewModel.performAction(ShowingReportViewModel.Action.ClickWhosViewed)
                },
                onPromoteListingClick = {
                    viewModel.performAction(ShowingReportViewModel.Action.ClickPromoteListing)
                }
            )
        }
    }
}

@Composable
private fun ShowingSettingsContent() {

}
