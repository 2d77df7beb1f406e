/*
 * Maps each showing-detail lookup to the summary state. The feedback metrics are converted once,
 * and their client interest, experience, listing and price parts each become a summary item.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.core.activity.Lce
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.details.ShowingDetailModel
import com.zenribex.showings.listings.reporting.view.ShowingSummaryState

import kotlinx.coroutines.flow.FlowCollector

class ShowingSummaryMappedCollector(
    private val collector: FlowCollector<@JvmWildcard Lce<ShowingSummaryState>>
) : FlowCollector<@JvmWildcard LookupModel<ShowingDetailModel>?> {
    override suspend fun emit(value: LookupModel<ShowingDetailModel>?) {
        // A null lookup, model, feedback or metrics value yields Lce.Loading rather than an error,
        // so downstream sees loading until a lookup with metrics arrives.
        val feedbackMetrics = value?.model?.feedback?.metrics?.let { metrics ->
            val showingDetail = metrics.toFeedbackMetricsObject()
            val data = ShowingSummaryState(
                clientInterest = showingDetail.clientInterest.toShowingSummaryItem(),
                experience = showingDetail.experience.toShowingSummaryItem(),
                listing = showingDetail.listing.toShowingSummaryItem(),
                price = showingDetail.price.toShowingSummaryItem()
            )
            Lce.Content<ShowingSummaryState>(data)
        } ?: Lce.Loading
        collector.emit(feedbackMetrics)
    }
}
