/*
 * Wraps the address field in a FormFieldSection titled with the shared address header string. The
 * same view model and state are passed through unchanged.
 */
package com.zenribex.showings.itinerary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.zenribex.shared_res.R

@Composable
internal fun AddressSection(
    viewModel: ScheduleShowingViewModel,
    state: State<ScheduleShowingViewModel.State>
) {
  FormFieldSection(
      title = stringResource(R.string.schedule_showing_address_header),
      content = { AddressField(viewModel = viewModel, state = state) }
  )
}
