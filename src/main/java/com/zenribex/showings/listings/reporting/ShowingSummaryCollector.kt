/*
 * Forwards the showing-summary state of every incoming view-model state to the downstream
 * collector, emitting once per upstream state with nothing dropped.
 */
package com.zenribex.showings.listings.reporting

import com.zenribex.core.activity.Lce
import com.zenribex.showings.listings.reporting.view.ShowingSummaryState
import kotlinx.coroutines.flow.FlowCollector

class ShowingSummaryCollector<T>(private val downstream: FlowCollector<Lce<ShowingSummaryState>>) : FlowCollector<T> {

    override suspend fun emit(v: T){
        val state = (v as ShowingReportViewModel.State).showingSummaryState
        downstream.emit(state)
    }

}
