/*
 * Suspends while collecting the report view model's effects flow and hands each effect to a
 * collector bound to the fragment and the compose view; collection lasts until the flow completes
 * or the calling coroutine is cancelled.
 */
package com.zenribex.showings.listings

import androidx.compose.ui.platform.ComposeView

import com.zenribex.showings.listings.reporting.ShowingReportViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

    /**
     * Collects the report view model's effects for as long as the launching scope is active.
     */
    internal class ShowingReportEffectsCollection(
        private val fragment: ShowingListingFragment,
        private val thisApply: ComposeView,
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(coroutineScope: CoroutineScope) {
            val collectLatest =
                fragment.reportViewModel.effects
            val collector: FlowCollector<ShowingReportViewModel.Effect> =
                ShowingReportEffectCollector(fragment, thisApply)
            // collect waits for each emit to finish before taking the next effect, so a slow
            // handler delays later effects rather than being cancelled by them.
            collectLatest.collect(collector)
        }
    }
