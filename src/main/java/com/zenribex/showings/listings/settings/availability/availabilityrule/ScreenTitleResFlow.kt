package com.zenribex.showings.listings.settings.availability.availabilityrule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom flow class to provide screen title res from ui state flow
 *
 * @see [ScreenTitleResCollector]
 */
class ScreenTitleResFlow(private val upstream: Flow<AvailabilityRuleViewModel.State>) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    upstream.collect(ScreenTitleResCollector(collector))
  }
}
