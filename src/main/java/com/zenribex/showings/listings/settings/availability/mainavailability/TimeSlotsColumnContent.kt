/*
 * Renders the weekly availability editor as a Compose column with one checkbox row per day, Sunday
 * through Saturday. Each row holds a day label, a start-time picker, a "to" label and an end-time
 * picker. All values shown come from the MVI state passed in, and every user change is sent to the
 * fragment's view model as an action. The class keeps no editable state of its own. It implements
 * the composable function type, so an instance is called like a composable lambda.
 */
package com.zenribex.showings.listings.settings.availability.mainavailability

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenribex.Body1
import com.zenribex.CheckBoxRow
import com.zenribex.common.ZenribexExposedTimePicker
import com.zenribex.common.models.TimeOfDay
import com.zenribex.shared_res.R
import com.zenribex.showings.listings.settings.MainAvailabilityState
import java.time.DayOfWeek
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.DayOfWeek.THURSDAY
import java.time.DayOfWeek.TUESDAY
import java.time.DayOfWeek.WEDNESDAY
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter

/**
 * This will provide all the Time Slot Content to the various interactions that are available -
 * This includes : The Check Box Row for the Day - the time to start , and the time to end.
 *
 * @param state - Which is the MVI State to parcel things out.
 * @param fragment - That the actions and states will be handled by.
 * @param dayOfWeekFormatter - That will be used for rendering text.
 *
 */
class TimeSlotsColumnContent(
    private val state: MainAvailabilityState,
    private val fragment: MainAvailabilityFragment,
    private val dayOfWeekFormatter: DateTimeFormatter,

    ) : @Composable () -> Unit {


    @Composable
    override fun invoke() {

       // Children stack from the top and align to the start, with 16dp below the last day row.
       Column(
            modifier = Modifier.padding(bottom = 16.dp),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // Days of the week, starting on Sunday; each one gets its own row.
            val datesToIterate: List<DayOfWeek> = listOf<DayOfWeek>(
                SUNDAY,
                MONDAY,
                TUESDAY,
                WEDNESDAY,
                THURSDAY,
                FRIDAY,
                SATURDAY
            )


            // Each day's slot is read once and reused for the checkbox, both pickers' displayed
            // text and initial selection, and their enabled flag.
            datesToIterate.forEach { dayOfWeekToEdit ->

                val timeSlot = state.getTimeSlotForDay(dayOfWeekToEdit)
                // The checkbox shows the state's isEnabled rather than a local value, so a tap
                // only sends EnableTimeSlot with the day and new value. The box changes once the
                // state passed here reflects it.
                CheckBoxRow(
                    checked = timeSlot.isEnabled,
                    onCheckedChange = { isChecked ->
                        fragment.viewModel.performAction(
                            MainAvailabilityViewModel
                                .Action
                                .EnableTimeSlot(
                                    day = dayOfWeekToEdit,
                                    isEnabled = isChecked
                                )
                        )

                    }, modifier = Modifier.padding(
                        start = 4.dp,
                        end = 16.dp,top=0.dp,bottom=4.dp
                    )

                    ) {
                    // Inside the row the weights are 2 for the label, 3 for each picker and 1 for
                    // "to", summing to 9. The label gets 2/9 of the width left after the 16dp end
                    // padding, each picker 3/9 and "to" 1/9.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 16.dp)
                        ,


                        horizontalArrangement = Arrangement.Start,

                        verticalAlignment = Alignment.Top
                    ) {

                        // java.time's DayOfWeek.value and Joda's withDayOfWeek both use ISO
                        // numbering, with Monday as 1 and Sunday as 7. The value passes straight
                        // through: SUNDAY gives 7, which moves the current date to Sunday of this
                        // week before the formatter prints the day name.
                        Body1(
                            text = dayOfWeekFormatter.print(
                                DateTime().withDayOfWeek(
                                    dayOfWeekToEdit.value
                                )
                            ),
                            modifier = Modifier
                                .weight(2f)
                                .align(Alignment.CenterVertically),
                            textAlign = TextAlign.Center,

                            )


                        // Start picker: it shows startDateTime through the fragment's
                        // timeFormatter and opens at startTimeHour:startTimeMinute. The chosen
                        // pair is destructured into hour and minutes and sent as
                        // SelectTimeSlotHour with true, the only thing separating it from the end
                        // picker's action. It is disabled while the day is unchecked.
                        ZenribexExposedTimePicker(
                            title = stringResource(id = R.string.time),
                            displayTime = fragment.timeFormatter.print(timeSlot.startDateTime),
                            onTimeSelected = { (hour, minutes) ->
                                fragment.viewModel.performAction(
                                    MainAvailabilityViewModel.Action.SelectTimeSlotHour(
                                        dayOfWeekToEdit,
                                        TimeOfDay(hour, minutes),
                                        true
                                    )
                                )
                            },
                            modifier = Modifier
                                .weight(3f)
                                .height(50.dp),
                            initialPickerSelection = TimeOfDay(
                                hour = timeSlot.startTimeHour,
                                minute = timeSlot.startTimeMinute
                            ),
                            enabled = timeSlot.isEnabled

                        )

                        // Separator text between the two pickers, vertically centered in its 1/9
                        // share of the row.
                        Body1(
                            text = stringResource(id = R.string.to),
                            modifier = Modifier
                                .weight(1f).align(Alignment.CenterVertically)
                                .background(Color.Transparent),


                            textAlign = TextAlign.Center,

                            )


                        // End picker: it mirrors the start picker but reads endDateTime and
                        // endTimeHour/endTimeMinute, and passes false to SelectTimeSlotHour. No
                        // check here compares end against start, so any ordering rule must live in
                        // the view model's handling.
                        ZenribexExposedTimePicker(
                            title = stringResource(id = R.string.time),
                            displayTime = fragment.timeFormatter.print(timeSlot.endDateTime),
                            onTimeSelected = { (hour, minutes) ->
                                fragment.viewModel.performAction(
                                    MainAvailabilityViewModel.Action.SelectTimeSlotHour(
                                        dayOfWeekToEdit,
                                        TimeOfDay(hour, minutes),
                                        false
                                    )
                                )
                            },
                            modifier = Modifier
                                .weight(3f)
                                .height(50.dp),
                            initialPickerSelection = TimeOfDay(
                                hour = timeSlot.endTimeHour,
                                minute = timeSlot.endTimeMinute
                            ),
                            enabled = timeSlot.isEnabled
                        )
                    }


                }
            }

        }
    }

}
