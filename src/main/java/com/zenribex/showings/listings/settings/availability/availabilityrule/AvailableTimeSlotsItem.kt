package com.zenribex.showings.listings.settings.availability.availabilityrule

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenribex.showings.listings.settings.AvailableTimeSlotsSection

internal class AvailableTimeSlotsItem(
    private val state: AvailabilityRuleViewModel.State,
    private val actionHandler: AvailabilityActionHandler
) {

    @Composable
    fun LazyItemScope.Content() {
        AvailableTimeSlotsSection(
            isAvailable = true,
            state = state.availableTimeSlotsState,
            onStartDateSelected = { actionHandler.selectTimeSlotStartHour(it) },
            onStartTimeSelected = { actionHandler.selectTimeSlotStartMinute(it) },
            onEndTimeSelected = { actionHandler.selectTimeSlotEndHour(it) },
            onEndMinuteChange = { actionHandler.selectTimeSlotEndMinute(it) },
            onRepeatFrequencySelected = { actionHandler.removeAvailableTimeSlot(it) },
            onDayToggled = actionHandler::toggleDay,
            onRepeatDateSelected = actionHandler::selectRepeatUntilDate,
            modifier = Modifier.padding(bottom = 6.dp)
        )
    }

}
