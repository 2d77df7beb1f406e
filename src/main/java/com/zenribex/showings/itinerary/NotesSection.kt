/*
 * Wraps the notes field in a FormFieldSection titled with the shared notes header string. The same
 * state and view model are passed through unchanged.
 */
package com.zenribex.showings.itinerary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.zenribex.shared_res.R

@Composable
internal fun NotesSection(
    state: State<ScheduleShowingViewModel.State>,
    viewModel: ScheduleShowingViewModel
) {
  FormFieldSection(
      title = stringResource(R.string.schedule_showing_notes_header),
      content = { NotesField(viewModel = viewModel, state = state) }
  )
}
