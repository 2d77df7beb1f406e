/*
 * Lays out one toggle button per tour type in a single row, marking the one equal to the state's
 * selected tour type.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenribex.core.view.ZenribexCompoundButton
import com.zenribex.showings.common.TourType

@Composable
internal fun ColumnScope.TourTypeFormFieldContent(
    tourTypes: List<TourType>?,
    state: State<ScheduleShowingViewModel.State>,
    viewModel: ScheduleShowingViewModel
) {
  Row {
    // A null list draws an empty row; each button gets 8dp of end padding, including the last.
    tourTypes?.forEach { tourType ->
      ZenribexCompoundButton(
          isSelected = state.value.availability.selectedTourType == tourType,
          onToggle = TourTypeSelectHandler(viewModel, tourType),
          modifier = Modifier.padding(end = 8.dp),
          content = { TourTypeLabel(tourType) }
      )
    }
  }
}
