/*
 * Places the tour type toggle row inside a form section titled with the localized tour type label,
 * for use in lazy lists.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.zenribex.shared_res.R
import com.zenribex.showings.common.TourType

@Composable
internal fun LazyItemScope.TourTypeItem(
    tourTypes: List<TourType>?,
    state: State<ScheduleShowingViewModel.State>,
    viewModel: ScheduleShowingViewModel
) {
  FormFieldSection(
      stringResource(R.string.tour_type),
      content = { TourTypeFormFieldContent(tourTypes, state, viewModel) }
  )
}
