package com.zenribex.showings.listings.reporting.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Convert the pager boundary's numeric current-page flow into feedback tabs.
 */
internal class PageTabFlow(
    private val upstream: Flow<Int>,
    private val enumValues: List<ReportFeedbackTab>
) : Flow<ReportFeedbackTab> {
    override suspend fun collect(collector: FlowCollector<ReportFeedbackTab>) {
        upstream.collect(PageTabCollector(collector, enumValues))
    }
}
