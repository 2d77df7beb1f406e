/*
 * Shows a date-and-time picker for booking a showing inside a ComposeView and opens
 * ScheduleShowingActivity with the chosen slot. putInComposeView keeps the availability in
 * remembered state. Each tap replaces that state with a copy whose selectedSlot is the tapped
 * slot, and the picker recomposes from it. The composable builds the time row from the slots on
 * the selected slot's day. When any of those slots is not Regular, it adds corner badges and a
 * legend. It hands the schedule tap back to the caller.
 */
package com.zenribex.snap.fragment

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.itinerary.ScheduleShowingActivity
import com.zenribex.showings.itinerary.models.ShowingInfo
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.Caption1
import com.zenribex.Caption2
import com.zenribex.Title2
import com.zenribex.core.view.ZenribexCompoundButton
import com.zenribex.shared_res.R
import com.zenribex.showings.itinerary.models.AvailabilitySlot
import com.zenribex.showings.itinerary.models.BookingType
import com.zenribex.showings.itinerary.models.ShowingAvailability
import com.zenribex.theme.AppTheme
import unnamed.PrimaryButton
import org.joda.time.format.DateTimeFormat

object ScheduleShowingWidget {
    @JvmStatic
    fun putInComposeView(
        context: Context,
        composeView: ComposeView,
        listing: PropertyAddressItemDelegate,
        showingInfo: ShowingInfo
    ) {
        // When availability is null, setContent is never called and the ComposeView keeps whatever
        // content it already had.
        showingInfo.availability?.let {
            composeView.setContent {
                // remember keeps this state across recompositions of this content. It starts from
                // the incoming availability, and its selectedSlot gives the initial selection.
                val selectedAvailability = remember {
                    mutableStateOf(showingInfo.availability)
                }
                // Selection is hoisted here: the composable only reports taps, and this state
                // holder decides what becomes selected.
                ScheduleShowingWidget(
                    state = selectedAvailability.value,
                    onDateTimeSelected = {
                        selectedAvailability.value = selectedAvailability.value.copy(selectedSlot = it)
                    },
                    onScheduleButtonClicked = {
                        context.startActivity(
                            ScheduleShowingActivity.getIntent(
                                context = context,
                                listing = listing,
                                showingInfo = showingInfo.copy(availability = selectedAvailability.value),
                                promoSource = ShowingsSourceType.ListingPage,
                                selectedSlot = selectedAvailability.value.selectedSlot
                            )
                        )
                    }
                )
            }
        }
    }
}

@Composable
fun ScheduleShowingWidget(
    state: ShowingAvailability,
    onDateTimeSelected: (slot: AvailabilitySlot) -> Unit,
    onScheduleButtonClicked: () -> Unit
) {
    // Captured on first composition only; later changes to state.days do not reach the date row
    // unless this composable leaves and re-enters composition.
    val days = remember { state.days }
    // Asymmetric padding leaves room at the top end of each time button for the booking-type badge
    // drawn over it.
    val badgeRowPadding = remember {
        PaddingValues(
            start = 2.dp,
            top = 6.dp,
            end = 6.dp,
            bottom = 6.dp
        )
    }
    // The 12-hour pattern with an AM/PM marker prints, for example, 14:30 as "2:30 PM" in an
    // English locale. The formatter is built once and reused across recompositions.
    val timeFormat = remember {
        DateTimeFormat.forPattern("h:mm a")
    }
    // Matching on start of day means any slot on the same calendar day qualifies, whatever its
    // time. The filter does not check availability, so unavailable slots on that day are still
    // listed and shown disabled.
    val availableSlotsOnSelectedDate = state.slots.filter {
        state.selectedSlot.dateTime.withTimeAtStartOfDay() == it.dateTime.withTimeAtStartOfDay()
    }
    // This one flag drives both the badge padding on every time button and whether the legend row
    // appears. Both stay off when every slot that day is Regular.
    val showBadgeRow = availableSlotsOnSelectedDate.any {
        it.bookingType != BookingType.Regular
    }
    AppTheme {
        Column {
            CallOut(
                text = stringResource(id = R.string.pick_a_date),
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
            )
            LazyRow(
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
            ) {
                items(
                    count = days.size
                ) { index ->
                    val day = days[index]
                    // day.first is compared with a start-of-day value, and day.second acts as the
                    // enabled flag, so a disabled day never shows as selected. A tap selects the
                    // first slot in state.slots on that day, and first throws if no slot falls on
                    // it.
                    ZenribexCompoundButton(
                        isSelected = day.first == state.selectedSlot.dateTime
                            .withTimeAtStartOfDay() && day.second,
                        isEnabled = day.second,
                        onToggle = { onDateTimeSelected(state.slots.first { day.first == it.dateTime.withTimeAtStartOfDay() }) },
                        modifier = Modifier
                            .width(90.dp)
                            .padding(horizontal = 4.dp),
                        contentPadding = PaddingValues(
                            horizontal = 0.dp,
                            vertical = 8.dp
                        )
                    ) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(0.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The button shows three lines: the weekday name in capitals, the day
                            // of the month, and the short month name in capitals, all as Joda
                            // locale text.
                            Caption2(
                                text = day.first.dayOfWeek()
                                    .asText
                                    .uppercase()
                            )
                            Title2(
                                text = day.first.dayOfMonth()
                                    .asText
                            )
                            Caption2(
                                text = day.first.monthOfYear()
                                    .asShortText
                                    .uppercase()
                            )
                        }
                    }
                }
            }
            Spacer(
                modifier = Modifier.height(4.dp)
            )
            CallOut(
                text = stringResource(id = R.string.pick_a_time),
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
            )
            LazyRow(
                contentPadding = PaddingValues(horizontal = 8.dp)
            ) {
                items(
                    count = availableSlotsOnSelectedDate.size
                ) { index ->
                    val timeSlot = availableSlotsOnSelectedDate[index]
                    Box {
                        // A slot shows as selected only when it equals the current selection and
                        // is also available, so an unavailable selection is never highlighted.
                        ZenribexCompoundButton(
                            isSelected = state.selectedSlot == timeSlot &&
                                    timeSlot.available,
                            isEnabled = timeSlot.available,
                            onToggle = { onDateTimeSelected(timeSlot) },
                            modifier = Modifier.padding(
                                if (showBadgeRow) badgeRowPadding else PaddingValues(2.dp)
                            )
                        ) {
                            Body1(
                                text = timeFormat.print(timeSlot.dateTime)
                            )
                        }
                        // The badge sits at the top end of the Box, over the button. Its drawable
                        // comes from the slot's booking type, and Color.Unspecified keeps the
                        // drawable's own colours.
                        if (timeSlot.bookingType != BookingType.Regular) {
                            Icon(
                                painter = painterResource(
                                    timeSlot.bookingType.drawableRes
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .size(14.dp),
                                tint = Color.Unspecified
                            )
                        }
                    }
                }
            }
            // The legend lists only the booking types that occur among the selected day's slots.
            if (showBadgeRow) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The end padding separates this entry from the go-and-show entry that may
                    // follow it in the same row.
                    if (availableSlotsOnSelectedDate.any { it.bookingType == BookingType.ReserveInstantly }) {
                        Icon(
                            painter = painterResource(R.drawable.ic_booking_reserve_instantly),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Color.Unspecified
                        )
                        Caption1(
                            text = stringResource(id = R.string.reserve_instantly),
                            modifier = Modifier.padding(start = 4.dp, end = 16.dp)
                        )
                    }
                    if (availableSlotsOnSelectedDate.any { it.bookingType == BookingType.GoAndShow }) {
                        Icon(
                            painter = painterResource(R.drawable.ic_booking_go_and_show),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Color.Unspecified
                        )
                        Caption1(
                            text = stringResource(id = R.string.go_and_show),
                            modifier = Modifier.padding(start = 4.dp)
                        )
                    }
                }
            }
            // The button is always shown; the caller decides what a tap does with the current
            // selection.
            PrimaryButton(
                text = stringResource(id = R.string.schedule_showing),
                onClick = onScheduleButtonClicked
            )
        }
    }
}
