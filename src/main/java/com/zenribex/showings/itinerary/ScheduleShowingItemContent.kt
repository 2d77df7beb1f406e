/*
 * Draws the cells of the showing scheduler. One class renders a single day button for a lazy row
 * index. The other renders the time section: a title, an optional subtitle, a scrolling row of
 * slots and a legend for special booking types. Both classes read the shared view-model state when
 * they run. Both report user choices only by sending actions to the view model, which owns any
 * change of selection.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenribex.Body1
import com.zenribex.core.view.ZenribexCompoundButton
import org.joda.time.DateTime
import kotlin.Function4
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenribex.Caption
import com.zenribex.shared_res.R
import com.zenribex.showings.itinerary.models.AvailabilitySlot
import com.zenribex.showings.itinerary.models.BookingType

/**
 * Draws one day cell for the index the lazy row passes in. items holds pairs of a day and its
 * availability flag, and the index must lie within items or the list access throws.
 */
class ScheduleShowingItemContent(
    private val items: List<Pair<DateTime, Boolean>>,
    private val state: State<ScheduleShowingViewModel.State>,
    private val viewModel: ScheduleShowingViewModel,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        index: Int,
        composer: Composer,
        p4: Int,
    ) {
        val (day, isAvailable) = items[index]
        // A day is shown as selected only when it holds the selected slot and can be picked
        val isSelected = day == state.value.availability.selectedSlot.dateTime.withTimeAtStartOfDay() && (state.value.isStop || isAvailable)
        // Stop entries can pick any day. Otherwise the day's own flag decides, so when isStop is
        // false and isAvailable is false, the cell is disabled even if it holds the selected slot.
        val isSelectable = state.value.isStop || isAvailable
        // The checked value is ignored, so tapping an already selected day sends the same
        // SelectDate action again.
        val onCheckedChange: (Boolean) -> Unit =
            { viewModel.handleAction(ScheduleShowingViewModel.Action.SelectDate(day)) }

        // The 4 dp horizontal padding is applied inside the fixed 90 dp width, which leaves 82 dp
        // for the text.
        ZenribexCompoundButton(
            isSelected = isSelected,
            enabled = isSelectable,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                .width(90.dp)
                .padding(horizontal = 4.dp),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp),
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The date line and the weekday line below format the same day value with
                // different formatters.
                Body1(
                    text = dateFormatter.print(day),
                )
                Body1(
                    text = dateDayOfWeekFormatter.print(day),
                )
            }
        }
    }
}

/**
 * Composable item content for the time section. Scrolling uses the caller's timeListState, and
 * badge padding is passed to every slot unchanged. enabledSlots decides which of the given slots
 * can be tapped.
 */
internal class ScheduleShowingItemContent(
    private val state: State<ScheduleShowingViewModel.State>,
    private val timeListState: LazyListState,
    private val slots: List<AvailabilitySlot>,
    private val shouldUseBadgePadding: Boolean,
    private val badgePadding: PaddingValues,
    private val viewModel: ScheduleShowingViewModel
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The service is read once, so the title and the subtitle agree for this run. ShowingTime
        // and Other get the add-time title, and every other service gets the pick-a-time title.
        val showingService = state.value.showingService
        val sectionTitle = stringResource(
            id =
                if (showingService == ShowingService.ShowingTime || showingService == ShowingService.Other) {
                    R.string.add_showing_time
                } else {
                    R.string.pick_a_time
                }
        )
        // Only Zenribex and Waypoint carry a subtitle. Any other service yields null, which goes
        // to FormFieldSection as it is.
        val sectionSubtitle = when (showingService) {
            ShowingService.Zenribex -> stringResource(R.string.listing_time_subtitle)
            ShowingService.Waypoint -> stringResource(R.string.stop_time_subtitle)
            else -> null
        }

        // The section is always passed true for input validity, so this field never shows itself
        // as invalid.
        FormFieldSection(sectionTitle, true, sectionSubtitle) {
            LazyRow(
                state = timeListState,
                contentPadding = PaddingValues(horizontal = 4.dp)
            ) {
                // Enabled is a membership test against enabledSlots, and null counts as an empty
                // list, so then every slot is disabled. The item index goes to ScheduleShowingSlot
                // along with the badge settings.
                itemsIndexed(slots) { index, slot ->
                    ScheduleShowingSlot(
                        slot = slot,
                        isEnabled = slot in state.value.enabledSlots.orEmpty(),
                        shouldUsePadding = shouldUseBadgePadding,
                        padding = badgePadding,
                        index = index,
                    ) {
                        // Each lambda captures its own slot, so a tap reports the slot of that
                        // cell, whatever the current selection is.
                        viewModel.handleAction(ScheduleShowingViewModel.Action.SelectSlot(slot))
                    }
                }
            }

            // Legend for the special booking types, shown only when such slots exist
            if (slots.any { it.bookingType != BookingType.Regular }) {
                // Each icon-caption pair below appears only when some slot has that booking type.
                // For example, slots of types Regular and GoAndShow show only the go-and-show
                // pair.
                Row(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both legend icons keep their drawable colours because the tint is
                    // Unspecified. The 16 dp end padding of this caption separates it from the
                    // go-and-show pair that may follow.
                    if (slots.any { it.bookingType == BookingType.ReserveInstantly }) {
                        Icon(
                            painter = painterResource(R.drawable.ic_booking_reserve_instantly),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Color.Unspecified
                        )
                        Caption(
                            label = stringResource(R.string.reserve_instantly),
                            modifier = Modifier.padding(start = 4.dp, end = 16.dp)
                        )
                    }

                    if (slots.any { it.bookingType == BookingType.GoAndShow }) {
                        Icon(
                            painter = painterResource(R.drawable.ic_booking_go_and_show),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Color.Unspecified
                        )
                        Caption(
                            label = stringResource(R.string.go_and_show),
                            modifier = Modifier.padding(start = 4.dp)
                        )
                    }
                }
            }
        }
    }
}
