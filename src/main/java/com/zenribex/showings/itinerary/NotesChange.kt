/*
 * Builds a text-change callback that forwards each new notes string to the view model as
 * UpdateNotes.
 */
package com.zenribex.showings.itinerary

internal fun NotesChange(viewModel: ScheduleShowingViewModel): (String) -> Unit {
  return {
    viewModel.handleAction(
        ScheduleShowingViewModel.Action.UpdateNotes(it)
    )
  }
}
