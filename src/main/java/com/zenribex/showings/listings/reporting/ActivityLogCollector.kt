/*
 * Adapts a stream of view-model states into a stream of activity-log values for one downstream
 * collector.
 */
package com.zenribex.showings.listings.reporting

import com.zenribex.core.activity.Lce
import com.zenribex.showings.listings.reporting.models.ActivityLogState
import kotlinx.coroutines.flow.FlowCollector

class ActivityLogCollector<T>(private val downstream: FlowCollector<Lce<ActivityLogState>>) : FlowCollector<T> {

    override suspend fun emit(v: T){
        val state = (v as ShowingReportViewModel.State).activityLogState
        // Null activity-log states are dropped, so downstream only sees set values.
        if (state != null) downstream.emit(state)
    }

}
