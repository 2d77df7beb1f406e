/*
 * Fills a lazy list scope with one cell per entry of areDatesAvailable, read from state when this
 * content runs. Every cell gets a null content type, and ScheduleShowingItemContent draws it from
 * that same list.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.lazy.LazyListScope

internal class ScheduleShowingDaysRow(
    private val state: State<ScheduleShowingViewModel.State>,
    private val viewModel: ScheduleShowingViewModel,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val days = state.value.areDatesAvailable

        scope.items(
            count = days.size,
            contentType = ItemContentTypeAt(NoContentType, days),
            itemContent = ScheduleShowingItemContent(
                days,
                state,
                viewModel
            ),
        )
    }
}
