/*
 * Each collect call subscribes to the upstream state flow and wraps the caller in a
 * ReportFeedbackCollector, so the caller receives one feedback state per upstream state.
 */
package com.zenribex.showings.listings.reporting

import com.zenribex.showings.listings.reporting.view.ReportFeedbackState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportFeedbackFlow(
        private val upstream: Flow<ShowingReportViewModel.State>
    ) : Flow<ReportFeedbackState> {

        override suspend fun collect(collector: FlowCollector<ReportFeedbackState>) {
            upstream.collect(ReportFeedbackCollector(collector))
        }

    }
