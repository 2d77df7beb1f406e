package com.zenribex.showings.listings.settings.availability.availabilityrule

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector implementation to collect [AvailabilityRuleViewModel.State] and emit screen title res
 */
class ScreenTitleResCollector<in T>(
  private val downstream: FlowCollector<Int>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    value as AvailabilityRuleViewModel.State
    downstream.emit(value.screenTitleRes)
  }
}
