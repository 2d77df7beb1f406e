/*
 * Each collect call subscribes to the upstream state flow and wraps the caller in a
 * ShowingSummaryCollector, so the caller receives one summary state per upstream state.
 */
package com.zenribex.showings.listings.reporting

import com.zenribex.core.activity.Lce
import com.zenribex.showings.listings.reporting.view.ShowingSummaryState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowingSummaryFlow(
    private val upstream: Flow<ShowingReportViewModel.State>,
) : Flow<Lce<ShowingSummaryState>> {

    override suspend fun collect(collector: FlowCollector<Lce<ShowingSummaryState>>) {
        upstream.collect(ShowingSummaryCollector(collector))
    }

}
