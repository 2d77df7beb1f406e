package com.zenribex.showings.itinerary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.zenribex.common.ZenribexExposedDropDown
import com.zenribex.shared_res.R
import com.zenribex.showings.common.ShowingType

/**
 * Drop-down for choosing a showing type; the choice is sent to the view model and the shown
 * selection comes back from its state.
 */
@Composable
internal fun ColumnScope.ShowingTypeFormFieldContent(
    showingTypes: List<ShowingType>?,
    state: State<ScheduleShowingViewModel.State>,
    viewModel: ScheduleShowingViewModel
) {
  // A null list shows no options, and reading state.value here redraws the drop-down whenever the
  // selected showing type changes.
  ZenribexExposedDropDown(
      label = stringResource(R.string.showing_type),
      options = showingTypes ?: emptyList(),
      onOptionSelected = ShowingTypeSelectHandler(viewModel),
      selectedOption = state.value.availability.selectedShowingType,
      optionStringMapper = ShowingTypeDescription,
  )
}
