/*
 * Lays out the showing-activity report section as a titled column. The showings-over-time graph is
 * always shown, and the listing-views graph appears below it only when its state is supplied. Both
 * graph states arrive as Lce values and go straight to the graph composables, and clicks go out
 * through the callback lambdas, so this function keeps no state of its own.
 */
package com.zenribex.showings.listings.reporting.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenribex.common.AppDivider
import com.zenribex.common.ZenribexSection
import com.zenribex.core.activity.Lce
import com.zenribex.shared_res.R

@Composable
fun ShowingActivitySection(
    showingsGraphState: Lce<ShowingsOverTimeGraphState>,
    listingViewsGraphState: Lce<ListingViewsGraphState>?,
    onShowingsLegendClicked: (TourTypeGraphLine) -> Unit,
    onListingsLegendClicked: (ListingViewUserType) -> Unit,
    onWhosViewedClicked: () -> Unit,
    onPromoteListingClicked: () -> Unit) {
    ZenribexSection(
        title = stringResource(id = R.string.showing_activity),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShowingsOverTimeGraph(
                showingsGraphState,
                onShowingsLegendClicked
            )
            // A null listingViewsGraphState drops the spacers, the divider and the listing-views
            // graph, leaving only the showings graph. Any non-null Lce state is rendered.
            listingViewsGraphState?.let {
                // Equal 24 dp gaps above and below the divider separate the two graphs evenly.
                Spacer(modifier = Modifier.height(24.dp))
                AppDivider()
                Spacer(modifier = Modifier.height(24.dp))
                ListingViewsGraph(
                    stateLce = listingViewsGraphState,
                    onLegendClicked = onListingsLegendClicked,
                    onWhosViewedClicked = onWhosViewedClicked,
                    onPromoteClicked = onPromoteListingClicked
                )
            }
        }
    }
}
