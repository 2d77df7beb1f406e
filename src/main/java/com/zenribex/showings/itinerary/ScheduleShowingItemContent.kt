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
        val isSelectable = state.value.isStop || isAvailable
        val onCheckedChange: (Boolean) -> Unit =
            { viewModel.handleAction(ScheduleShowingViewModel.Action.SelectDate(day)) }

        ZenribexCompoundButton(
            checked = isSelected,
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
