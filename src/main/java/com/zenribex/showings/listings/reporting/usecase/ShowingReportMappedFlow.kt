/*
 * Adapts a flow of showing-detail lookups into a flow of graph-state Lce values, with no buffering
 * or extra coroutines.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.core.activity.Lce
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.details.ShowingDetailModel
import com.zenribex.showings.listings.reporting.view.ShowingsOverTimeGraphState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowingReportMappedFlow(
    private val source: @JvmWildcard Flow<@JvmWildcard LookupModel<ShowingDetailModel>?>,
    private val useCase: ShowingReportUseCase
) : @JvmWildcard Flow<@JvmWildcard Lce<ShowingsOverTimeGraphState>> {
    /**
     * Each collect call subscribes to the source again through a new mapping collector, so each
     * lookup is mapped and emitted before the next one is taken.
     */
    override suspend fun collect(collector: FlowCollector<@JvmWildcard Lce<ShowingsOverTimeGraphState>>) {
        source.collect(ShowingReportMappedCollector(collector, useCase))
    }
}
