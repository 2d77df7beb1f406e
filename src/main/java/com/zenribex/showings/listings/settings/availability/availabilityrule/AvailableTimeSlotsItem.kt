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
            addTimeSlotEnabled = true,
            availableTimeSlotsState = state.availableTimeSlotsState,
            onStartHourChange = { actionHandler.selectTimeSlotStartHour(it) },
            onStartMinuteChange = { actionHandler.selectTimeSlotStartMinute(it) },
            onEndHourChange = { actionHandler.selectTimeSlotEndHour(it) },
            onEndMinuteChange = { actionHandler.selectTimeSlotEndMinute(it) },
            onRemoveTimeSlot = { actionHandler.removeAvailableTimeSlot(it) },
            onDaySelected = actionHandler::toggleDay,
            onRepeatUntilDateSelected = actionHandler::selectRepeatUntilDate,
            modifier = Modifier.padding(bottom = 6.dp)
        )
    }

}
