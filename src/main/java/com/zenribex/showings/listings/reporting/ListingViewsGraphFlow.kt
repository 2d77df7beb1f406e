/*
 * Each collect call subscribes to the upstream view-model state flow and routes every state
 * through a ListingViewsGraphCollector built around the caller's collector.
 */
package com.zenribex.showings.listings.reporting

import com.zenribex.core.activity.Lce
import com.zenribex.showings.listings.reporting.view.ListingViewsGraphState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListingViewsGraphFlow(
    private val upstream: Flow<ShowingReportViewModel.State>,
) : Flow<Lce<ListingViewsGraphState>> {

    override suspend fun collect(collector: FlowCollector<Lce<ListingViewsGraphState>>){
        upstream.collect(ListingViewsGraphCollector(collector))
    }

}
