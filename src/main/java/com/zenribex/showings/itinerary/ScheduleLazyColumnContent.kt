/*
 * Builds the schedule screen's list content as a function over LazyListScope, choosing sections
 * from the current state. Items keep a fixed order: service selection or stop notice, day picker,
 * time picker, Zenribex-only tour and showing types, the address for stops, Zenribex-only notes,
 * then contact support.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.zenribex.showings.common.ShowingType
import com.zenribex.showings.common.TourType
import com.zenribex.showings.itinerary.models.AvailabilitySlot

internal fun ScheduleLazyColumnContent(
    state: State<ScheduleShowingViewModel.State>,
    viewModel: ScheduleShowingViewModel,
    dayListState: LazyListState,
    timeListState: LazyListState,
    slots: List<AvailabilitySlot>,
    shouldUseBadgePadding: Boolean,
    badgePadding: PaddingValues,
    tourTypes: List<TourType>,
    showingTypes: List<ShowingType>
): (LazyListScope) -> Unit {
  // The lambda reads state.value each time it runs, so the items follow the state at the moment
  // the list content is built.
  return { lazyColumn ->
    if (
        state.value.showingService == ShowingService.ShowingTime ||
        state.value.showingService == ShowingService.Other
    ) {
      lazyColumn.item {
        ServiceSelectionItem(
            state = state,
            viewModel = viewModel
        )
      }
    } else {
      if (state.value.isStop) {
        lazyColumn.item { StopNoticeSection() }
      } else {
        lazyColumn.item { StopNoticeItem(state = state) }
      }
    }

    lazyColumn.item {
      DayPickerItem(
          state = state,
          dayListState = dayListState,
          viewModel = viewModel
      )
    }

    lazyColumn.item {
      TimePickerItem(
          state = state,
          timeListState = timeListState,
          slots = slots,
          shouldUseBadgePadding = shouldUseBadgePadding,
          badgePadding = badgePadding,
          viewModel = viewModel
      )
    }

    // For example, a Zenribex stop shows tour types, showing types, address and notes. A
    // ShowingTime stop shows only the address of these.
    if (state.value.showingService == ShowingService.Zenribex) {
      lazyColumn.item { TourTypesItem(tourTypes = tourTypes, state = state, viewModel = viewModel) }
      lazyColumn.item {
        ShowingTypesItem(showingTypes = showingTypes, state = state, viewModel = viewModel)
      }
    }

    if (state.value.isStop) {
      lazyColumn.item { AddressSection(viewModel = viewModel, state = state) }
    }

    if (state.value.showingService == ShowingService.Zenribex) {
      lazyColumn.item { NotesSection(state = state, viewModel = viewModel) }
    }
    lazyColumn.item {
      ContactSupportItem(viewModel = viewModel)
    }
  }
}
