/*
 * Adds one lazy-list item per availability slot, each drawn by SlotItemContent with the same
 * padding choice, state and view model.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import com.zenribex.showings.itinerary.models.AvailabilitySlot

/** Builds the LazyRow content for availability slots. */
internal fun LazyListScope.SlotRowContent(
    slots: List<AvailabilitySlot>,
    shouldUseBadgePadding: Boolean,
    badgePadding: PaddingValues,
    stateDelegate: State<ScheduleShowingViewModel.State>,
    viewModel: ScheduleShowingViewModel,
) {
    // With a null key, items are keyed by position, so reordered slots rebind by index. Returning
    // null for contentType gives every item the same content type.
    items(
        count = slots.size,
        key = null,
        contentType = { null },
    ) { index ->
        SlotItemContent(index, slots, shouldUseBadgePadding, badgePadding, stateDelegate, viewModel)
    }
}
