/*
 * Zero-argument callback that asks the view model to open the address picker.
 */
package com.zenribex.showings.itinerary

internal class LaunchAddressPickerHandler(
    private val viewModel: ScheduleShowingViewModel
) : () -> Unit {
  override fun invoke() {
    viewModel.handleAction(ScheduleShowingViewModel.Action.LaunchAddressPicker)
  }
}
