/*
 * An editable, full-width notes field bound to state.notes, with every edit routed through
 * NotesChange to the view model.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun NotesField(
    state: State<ScheduleShowingViewModel.State>,
    viewModel: ScheduleShowingViewModel
) {
  // The field shows only what state.notes holds. A typed character appears once the view model has
  // written it into state; if it doesn't, the field keeps the old text.
  OutlinedTextField(
      value = state.value.notes,
      onValueChange = NotesChange(viewModel = viewModel),
      modifier =
          Modifier.fillMaxWidth(),
      label = { Text(text = "Notes") },
      placeholder = { Text(text = "Notes", color = Color.Gray) }
  )
}
