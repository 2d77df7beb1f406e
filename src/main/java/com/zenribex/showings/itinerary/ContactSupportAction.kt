/*
 * Builds a callback that sends ClickContactSupport to the given view model when it is invoked.
 */
package com.zenribex.showings.itinerary

internal fun ContactSupportAction(viewModel: ScheduleShowingViewModel): () -> Unit {
  return { viewModel.handleAction(ScheduleShowingViewModel.Action.ClickContactSupport) }
}
