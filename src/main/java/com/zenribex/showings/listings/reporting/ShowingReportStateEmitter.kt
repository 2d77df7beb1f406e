package com.zenribex.showings.listings.reporting

import com.zenribex.core.activity.Lce
import com.zenribex.placard.SimplePlacardViewState
import com.zenribex.showings.listings.reporting.view.ListingViewsGraphState
import com.zenribex.showings.listings.reporting.view.ReportFeedbackState
import com.zenribex.showings.listings.reporting.view.ShowingSnapshotSectionState
import com.zenribex.showings.listings.reporting.view.ShowingSummaryState
import com.zenribex.showings.listings.reporting.view.ShowingsOverTimeGraphState
import com.zenribex.showings.listings.reporting.view.UpcomingShowingsSectionState
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<ShowingReportViewModel.State>.emitShowingReportState(
    result: Array<Any?>
) {
    emit(
        ShowingReportViewModel.State(
            summaryState = result[0] as Lce<SimplePlacardViewState>,
            upcomingShowingsState = result[2] as Lce<UpcomingShowingsSectionState>,
            showingSnapshotState = result[1] as Lce<ShowingSnapshotSectionState>,
            showingsOverTimeState = result[3] as Lce<ShowingsOverTimeGraphState>,
            listingViewsGraphState = result[4] as Lce<ListingViewsGraphState>?,
            showingListingState = result[5] as Lce<ShowingSummaryState>,
            activityLogState = (result[6] as ReportFeedbackState),
            sendReportRequestState = result[7] as Lce<Any?>?
        )
    )
}
