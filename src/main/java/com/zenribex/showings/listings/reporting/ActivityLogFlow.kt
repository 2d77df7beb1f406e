/*
 * Each collect call subscribes to the upstream state flow and passes every state through an
 * ActivityLogCollector, which forwards only non-null activity-log values.
 */
package com.zenribex.showings.listings.reporting

import com.zenribex.core.activity.Lce
import com.zenribex.showings.listings.reporting.models.ActivityLogState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActivityLogFlow(
        private val upstream: Flow<ShowingReportViewModel.State>,
    ) : Flow<Lce<ActivityLogState>> {

        override suspend fun collect(collector: FlowCollector<Lce<ActivityLogState>>) {
            upstream.collect(ActivityLogCollector(collector))
        }
}
