package com.zenribex.showings.itinerary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenribex.CallOut
import com.zenribex.Body1
import com.zenribex.Caption
import com.zenribex.SubHeadline
import com.zenribex.common.ZenribexBlockingCircularProgressIndicator
import com.zenribex.shared_res.R
import com.zenribex.showings.itinerary.models.BookingType
import com.zenribex.showings.ui.ShowingErrorSection

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

import unnamed.PrimaryButton

val timeFormatter: DateTimeFormatter = DateTimeFormat.forPattern("h:mm a")

@Composable
fun ScheduleShowingScreen(viewModel: ScheduleShowingViewModel) {
    val state = viewModel.state.collectAsState()
    if (state.value.showLoader) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            ZenribexBlockingCircularProgressIndicator(show = true)
        }
    } else if (state.value.errorState) {
        ShowingErrorSection(
            message = stringResource(R.string.itinerary_listing_unavailable),
            illustration = R.drawable.ic_itinerary_cannot_book_error_illustration,
            contentDescription = stringResource(R.string.cd_itinerary_cannot_book_error),
        )
    } else {
        val slotsPerDay = state.value.availability.slots.filter { slot ->
            slot.dateTime.withTimeAtStartOfDay() == state.value.availability.selectedSlot.dateTime.withTimeAtStartOfDay()
        }
        val tourTypes = state.value.availability.selectedSlot.tourTypes
        val showingTypes = state.value.availability.selectedSlot.showingTypes
        val dayListState = rememberLazyListState()
        val timeListState = rememberLazyListState()
        LaunchedEffect(viewModel) {
            viewModel.scrollEffects.collect(scheduleScrollCollector(dayListState, slotsPerDay, timeListState, state))
        }
        val showRequestToBookSubHeader = slotsPerDay.any { it.bookingType != BookingType.Regular }
        val cardContentPadding = remember { PaddingValues(start = 2.dp, end = 6.dp, top = 6.dp, bottom = 6.dp) }
        Surface {
            Column {
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    content = scheduleListContent(state, viewModel, dayListState, timeListState, slotsPerDay, showRequestToBookSubHeader, cardContentPadding, tourTypes, showingTypes),
                )
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    text = (if (state.value.isStop) stringResource(R.string.add_stop) else stringResource(
                        R.string.wizard_next
                    )),
                    onClick = scheduleButtonClick(viewModel),
                )
            }
        }
    }
}

@Composable
fun FormFieldSection(
    title: String,
    ignoreDefaultHorizontalContentPadding: Boolean = false,
    subtitle: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            horizontal = if (ignoreDefaultHorizontalContentPadding) 0.dp else 8.dp,
            vertical = 12.dp
        )
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CallOut(
                modifier = Modifier.padding(
                    start = if (ignoreDefaultHorizontalContentPadding) 8.dp else 0.dp,
                    bottom = 4.dp
                ),
                text = title,
            )
            if (subtitle != null) {
                Caption(
                    modifier = Modifier.padding(
                        start = 8.dp,
                        end = if (ignoreDefaultHorizontalContentPadding) 18.dp else 0.dp,
                        bottom = 4.dp
                    ),
                    text = subtitle
                )
            }
        }
        content()
    }
}

@Composable
fun ThirdPartyScheduleContent(state: ScheduleShowingViewModel.State, bookWithShowingTime:()-> Unit){
    Column(modifier = Modifier.padding(horizontal = 8.dp, vertical = 15.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
        Box(modifier = Modifier
            .padding(12.dp)
            .fillMaxWidth()
            .background(colorResource(R.color.gray_100), RoundedCornerShape(4.dp))
            .padding(10.dp), contentAlignment = Alignment.Center) {
            CallOut(
                text = state.address.streetAddress,
                modifier = Modifier.align(Alignment.Center))
        }
        ThirdPartyPromptContent(
            stringResource(R.string.step_one),
            stringResource(
                if (ShowingService.ShowingTime == state.showingService)
                    R.string.booking_with_showing_time
                else
                    R.string.check_mls_showing_instruction
                ),
            stringResource(
                if (ShowingService.ShowingTime == state.showingService)
                    R.string.book_with_showing_time_prompt
                else
                    R.string.check_mls_showing_instruction_prompt
            )
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            if(ShowingService.ShowingTime == state.showingService){
                Image(
                    painter = painterResource(R.drawable.showing_time_logo),
                    contentDescription = stringResource(id = R.string.cd_showingtime_logo),
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .size(35.dp)
                        .padding(horizontal = 2.dp),
                )
            }
            Body1(
                text = stringResource(
                    if (ShowingService.ShowingTime == state.showingService)
                        R.string.booking_with_showing_time
                    else
                        R.string.view_listing
                ),
                color = MaterialTheme.colors.secondary,
                modifier = Modifier.clickable(onClick = bookWithShowingTime)
            )
        }
        Spacer(modifier = Modifier.weight(2f))
        ThirdPartyPromptContent(
            stringResource(R.string.step_two),
            stringResource(R.string.add_showing_to_hs),
            stringResource(
                if (ShowingService.ShowingTime == state.showingService)
                    R.string.add_showing_to_hs_prompt
                else
                    R.string.add_showing_third_party_to_hs_prompt
            )
        )
    }
}
@Composable
private fun ThirdPartyPromptContent(labelTitle: String, labelContent: String, labelPrompt: String) {
    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
        Row(verticalAlignment = Alignment.Top) {
            CallOut(text = labelTitle)
            CallOut(text = labelContent)
        }
        SubHeadline(text = labelPrompt)
    }
}
