/*
 * Renders the form for one availability or unavailability time slot. It has a start date, start
 * and end times, an all-day switch and a repeat frequency, plus a weekday picker and a
 * repeat-until date that show only when the state asks for them. The composable keeps no state of
 * its own: every value is read from the passed AvailableTimeSlotsState, and every edit goes out
 * through a callback. An edit therefore shows on screen only after the caller feeds an updated
 * state back in.
 */
package com.zenribex.showings.listings.settings

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.zenribex.Body1
import com.zenribex.common.AppDivider
import com.zenribex.common.ExpandableContent
import com.zenribex.common.ZenribexDayPicker
import com.zenribex.common.ZenribexExposedDatePickerRow
import com.zenribex.common.ZenribexExposedDropDownRow
import com.zenribex.common.ZenribexExposedTimePickerRow
import com.zenribex.common.ZenribexSection
import com.zenribex.common.ZenribexSwitchRow
import com.zenribex.common.models.TimeOfDay
import com.zenribex.shared_res.R

import java.time.DayOfWeek

import org.joda.time.format.DateTimeFormat

/**
 * Shared weight for the label or content side of each row, passed as contentWeight, labelWeight or
 * Modifier.weight. This gives every row the same split.
 */
private const val labelWeight = 0.55F
/**
 * Prints the abbreviated month name, the day without zero padding, a comma and the four-digit
 * year. It formats both the start date and the repeat-until date below.
 */
internal val dateFormatter = DateTimeFormat.forPattern("MMM d, yyyy")
/**
 * Twelve-hour clock with an unpadded hour and an AM/PM marker, so five past nine in the morning
 * prints as "9:05 AM".
 */
internal val timeFormatter = DateTimeFormat.forPattern("h:mm a")

/**
 * The experimental animation opt-in carries over to every caller of this composable.
 */
@ExperimentalAnimationApi
@Composable
fun AvailableTimeSlotsSection(
    isAvailable: Boolean,
    state: AvailableTimeSlotsState,
    onStartDateSelected: (Long) -> Unit,
    onStartTimeSelected: (TimeOfDay) -> Unit,
    onEndTimeSelected: (TimeOfDay) -> Unit,
    onAllDayToggled: (Boolean) -> Unit,
    onRepeatFrequencySelected: (AvailableTimeRepeatFrequency) -> Unit,
    onDayToggled: (DayOfWeek) -> Unit,
    onRepeatDateSelected: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the section title depends on isAvailable; the rows inside are the same for both kinds
    // of slot.
    ZenribexSection(
        if (isAvailable) {
            stringResource(R.string.available_time_slots)
        } else {
            stringResource(R.string.unavailable_time_slots)
        },
        modifier = modifier
    ) {
        Column {
            // DateValidatorPointForward.now() blocks days before today in the picker. The chosen
            // day is handed to onStartDateSelected as a Long.
            ZenribexExposedDatePickerRow(
                title = stringResource(R.string.date),
                selectedDate = dateFormatter.print(state.startDate),
                currentSelection = state.startDate,
                onDateSelected = onStartDateSelected,
                modifier = Modifier
                    .height(55.dp)
                    .padding(end = 16.dp),
                contentWeight = labelWeight,
                calendarConstraintsBuilder = CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointForward.now()),
                content = {},
            )

            // Start-time row. It is disabled while all-day is on, but it still shows the stored
            // start time rather than clearing it.
            ZenribexExposedTimePickerRow(
                title = stringResource(R.string.time),
                displayTime = state.startDisplayTime,
                initialPickerSelection = state.startTime,
                onTimeSelected = onStartTimeSelected,
                modifier = Modifier
                    .height(55.dp)
                    .padding(end = 16.dp),
                enabled = !state.isAllDay,
                labelWeight = labelWeight,
                label = {},
            )

            // End-time row. It uses the same title string as the start row and follows the same
            // all-day rule.
            ZenribexExposedTimePickerRow(
                title = stringResource(R.string.time),
                displayTime = state.endDisplayTime,
                initialPickerSelection = state.endTime,
                onTimeSelected = onEndTimeSelected,
                modifier = Modifier
                    .height(55.dp)
                    .padding(end = 16.dp),
                enabled = !state.isAllDay,
                labelWeight = labelWeight,
                label = {},
            )

            // Turning this on only reaches the two time rows after the caller updates
            // state.isAllDay, since both rows read that flag for their enabled state.
            ZenribexSwitchRow(
                checked = state.isAllDay,
                onCheckedChange = onAllDayToggled,
                modifier = Modifier
                    .height(55.dp)
                    .padding(end = 16.dp)
            ) {
                Body1(
                    stringResource(R.string.all_day),
                    Modifier.weight(labelWeight)
                )
            }

            AppDivider()

            // The options are every AvailableTimeRepeatFrequency constant in declaration order.
            // Each one is labelled with the string from its descriptionRes.
            ZenribexExposedDropDownRow(
                title = stringResource(R.string.frequency),
                selectedOption = state.repeatFrequency,
                options = AvailableTimeRepeatFrequency.values().toList(),
                onOptionSelected = onRepeatFrequencySelected,
                modifier = Modifier
                    .padding(start = 4.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                    .height(55.dp),
                optionStringMapper = { stringResource(it.descriptionRes) },
                contentWeight = labelWeight,
                content = {},
            )
            Column {
                // The state, not this code, decides for which frequency the weekday picker
                // appears. The highlighted days come from state.customDays.
                ExpandableContent(isVisible = state.isDayPickerVisible) {
                    ZenribexDayPicker(
                        selectedDays = state.customDays,
                        onDayToggled = onDayToggled,
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(start = 8.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
                    )
                }

                // The validator starts at state.startDate.millis, so a repeat-until day before the
                // start date cannot be picked. The builder is recreated on every recomposition, so
                // the limit follows a changed start date.
                ExpandableContent(isVisible = state.isRepeatUntilVisible) {
                    ZenribexExposedDatePickerRow(
                        title = stringResource(R.string.date),
                        selectedDate = dateFormatter.print(state.repeatUntilDate),
                        currentSelection = state.repeatUntilDate,
                        onDateSelected = onRepeatDateSelected,
                        calendarConstraintsBuilder = CalendarConstraints.Builder()
                            .setValidator(
                                DateValidatorPointForward.from(
                                    state.startDate.millis
                                )
                            ),
                        modifier = Modifier
                            .padding(start = 8.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
                            .height(55.dp),
                        contentWeight = labelWeight,
                        content = {},
                    )
                }
            }
        }
    }
}
