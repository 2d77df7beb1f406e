/*
 * Forwards the feedback state of every incoming view-model state to the downstream collector, with
 * no filtering, so each upstream state yields one emission.
 */
package com.zenribex.showings.listings.reporting

import com.zenribex.showings.listings.reporting.view.ReportFeedbackState
import kotlinx.coroutines.flow.FlowCollector

class ReportFeedbackCollector<T>(private val downstream: FlowCollector<ReportFeedbackState>) : FlowCollector<T> {

    override suspend fun emit(v: T){
        val state = (v as ShowingReportViewModel.State).feedbackState
        downstream.emit(state)
    }

}
