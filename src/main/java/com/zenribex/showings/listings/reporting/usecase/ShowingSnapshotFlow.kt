/*
 * A flow that turns showing-detail lookups into snapshot section states. Each call to collect
 * starts a new collection of upstream, and ShowingSnapshotFlowCollector wraps the downstream
 * collector to do the mapping for each value.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.core.activity.Lce
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.details.ShowingDetailModel
import com.zenribex.showings.listings.reporting.view.ShowingSnapshotSectionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowingSnapshotFlow(
    private val upstream: Flow<LookupModel<ShowingDetailModel>?>,
    private val useCase: ShowingReportUseCase,
) : Flow<Lce<ShowingSnapshotSectionState>> {

    override suspend fun collect(collector: FlowCollector<Lce<ShowingSnapshotSectionState>>) {
        upstream.collect(ShowingSnapshotFlowCollector(collector, useCase))
    }
}
