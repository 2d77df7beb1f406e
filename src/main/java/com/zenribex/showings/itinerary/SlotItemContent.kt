/*
 * Draws one availability slot as a toggle button showing its time, with a small booking-type badge
 * overlaid on the button's top-end corner. Whether the button is enabled or selected is read from
 * the view model's current state each time it recomposes.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zenribex.Body1
import com.zenribex.core.view.ZenribexCompoundButton
import com.zenribex.showings.itinerary.models.AvailabilitySlot
import com.zenribex.showings.itinerary.models.BookingType

/** Renders the slot at [index]. */
@Composable
fun LazyItemScope.SlotItemContent(
    index: Int,
    items: List<AvailabilitySlot>,
    shouldUseBadgePadding: Boolean,
    badgePadding: PaddingValues,
    stateDelegate: State<ScheduleShowingViewModel.State>,
    viewModel: ScheduleShowingViewModel,
) {
    // index must lie within items, because an out-of-range index throws here.
    val slot = items[index]
    Box {
        // In stop mode every slot is enabled and may show as selected even when it is unavailable.
        // Otherwise an unavailable slot is disabled and never shown as selected. Selection also
        // needs timeSlotSelected and equality with selectedSlot: an available slot equal to
        // selectedSlot still shows unselected while timeSlotSelected is false.
        ZenribexCompoundButton(
            isSelected = stateDelegate.value.timeSlotSelected && slot == stateDelegate.value.availability.selectedSlot && if (stateDelegate.value.isStop) true else slot.available,
            isEnabled = if (stateDelegate.value.isStop) true else slot.available,
            onToggle = SelectTimeSlotAction(viewModel, slot),
            modifier =
                Modifier.padding(
                    if (shouldUseBadgePadding) badgePadding
                    else PaddingValues(2.dp)
                ),
        ) {
            Body1(text = timeFormatter.print(slot.dateTime))
        }
        // Regular slots get no badge. Other types draw their drawableRes at the top end, where
        // Unspecified tint keeps the drawable's own colours and a null description leaves it
        // unannounced by accessibility services.
        if (slot.bookingType != BookingType.Regular) {
            Icon(
                painterResource(slot.bookingType.drawableRes),
                contentDescription = null,
                Modifier.align(Alignment.TopEnd).size(14.dp),
                tint = Color.Unspecified,
            )
        }
    }
}
