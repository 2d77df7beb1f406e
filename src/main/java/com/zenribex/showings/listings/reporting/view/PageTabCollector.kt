package com.zenribex.showings.listings.reporting.view

import kotlinx.coroutines.flow.FlowCollector

/**
 * Convert numeric page indexes into feedback tabs before listener delivery.
 */
internal class PageTabCollector(
    private val collector: FlowCollector<ReportFeedbackTab>,
    private val enumValues: List<ReportFeedbackTab>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        enumValues.firstOrNull { it.position == value }?.let { tab -> collector.emit(tab) }
    }
}
