/*
 * Lays out the selectable days as a horizontally scrolling LazyRow inside a column. It takes its
 * LazyListState from the caller, so the scroll position belongs to the caller and not to this
 * object.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp

internal class ScheduleShowingDaysSection(
    private val dayListState: LazyListState,
    private val state: State<ScheduleShowingViewModel.State>,
    private val viewModel: ScheduleShowingViewModel,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, p2: Int) {
        // The row items come from ScheduleShowingDaysRow, which shares this state and view model.
        // The 4 dp padding on every side keeps the edge cells off the row bounds.
        LazyRow(
            state = dayListState,
            contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp),
            content = ScheduleShowingDaysRow(
                state,
                viewModel
            ),
        )
    }
}
