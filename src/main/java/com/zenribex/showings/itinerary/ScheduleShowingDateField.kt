/*
 * Builds the date-picking form field for scheduling a showing. Each time it runs, it reads the
 * showing service from the shared view-model state to choose the section title. It then passes a
 * ScheduleShowingDaysSection to FormFieldSection as its content. That section receives the same
 * list state, state holder and view model, so the day row and this field see one source of truth.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.zenribex.shared_res.R

internal class ScheduleShowingDateField(
    private val state: State<ScheduleShowingViewModel.State>,
    private val dayListState: LazyListState,
    private val viewModel: ScheduleShowingViewModel,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p2: LazyItemScope, composer: Composer, p4: Int) {
        // The title is chosen again on every run. ShowingTime and Other get the add-date text, and
        // every other service, including any added later, falls to the pick-a-date text.
        val firstListItem = when (state.value.showingService) {
            ShowingService.ShowingTime, ShowingService.Other -> stringResource(R.string.add_showing_date)
            else -> stringResource(R.string.pick_a_date)
        }
        FormFieldSection(
            title = firstListItem,
            isInputValid = true,
            content = ScheduleShowingDaysSection(
                dayListState,
                state,
                viewModel
            ),
        )
    }
}
