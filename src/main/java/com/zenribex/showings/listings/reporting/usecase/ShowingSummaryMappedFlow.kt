/*
 * Wraps a lookup flow so that collectors receive summary-state Lce values instead of raw lookups.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.core.activity.Lce
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.details.ShowingDetailModel
import com.zenribex.showings.listings.reporting.view.ShowingSummaryState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowingSummaryMappedFlow(
    private val source: @JvmWildcard Flow<@JvmWildcard LookupModel<ShowingDetailModel>?>
) : @JvmWildcard Flow<@JvmWildcard Lce<ShowingSummaryState>> {
    /**
     * Each collect call builds a fresh mapping collector around the given one, so the mapping runs
     * once per upstream value for each subscriber.
     */
    override suspend fun collect(collector: FlowCollector<@JvmWildcard Lce<ShowingSummaryState>>) {
        source.collect(ShowingSummaryMappedCollector(collector))
    }
}
