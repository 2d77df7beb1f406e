/*
 * Wraps the showing type drop-down in a titled form section so it can be placed as a lazy list
 * item.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.zenribex.shared_res.R
import com.zenribex.showings.common.ShowingType

@Composable
internal fun LazyItemScope.ShowingTypeItem(
    showingTypes: List<ShowingType>?,
    state: State<ScheduleShowingViewModel.State>,
    viewModel: ScheduleShowingViewModel
) {
  // The section title is the localized showing type label, and the drop-down is its body.
  FormFieldSection(
      stringResource(R.string.showing_type),
      content = { ShowingTypeFormFieldContent(showingTypes, state, viewModel) }
  )
}
