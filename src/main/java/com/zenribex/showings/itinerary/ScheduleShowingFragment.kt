package com.zenribex.showings.itinerary

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.zenribex.core.activity.WebViewActivity
import com.zenribex.showings.itinerary.ScheduleShowingViewModel.Action
import com.zenribex.showings.itinerary.ScheduleShowingViewModel.Effect
import com.zenribex.showings.itinerary.models.ShowingAvailability
import com.zenribex.showings.itinerary.models.ShowingSimpleAddress
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.theme.AppTheme
import com.zenribex.util.nonExhaustive
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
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
import com.zenribex.showings.itinerary.models.BookingType
import com.zenribex.showings.ui.ShowingErrorSection
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import unnamed.PrimaryButton

@AndroidEntryPoint
class ScheduleShowingFragment : Hilt_ScheduleShowingFragment() {
    internal val viewModel: ScheduleShowingViewModel by viewModels()

    internal val addressLaunchPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result?.data?.let { intent ->
                    val place = Autocomplete.getPlaceFromIntent(intent)
                    place.address?.let {
                        viewModel.handleAction(
                            Action.UpdateAddress(
                                ShowingSimpleAddress(
                                    streetAddress = it,
                                    latitude = place.latLng?.latitude?.toFloat(),
                                    longitude = place.latLng?.longitude?.toFloat()
                                )
                            )
                        )
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).also { view ->
        view.setContent {
            AppTheme {
                ScheduleShowingScreen(viewModel)
            }
            LaunchedEffect(viewModel) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is Effect.NavigateItineraryName ->
                            findNavController().navigate(
                                ScheduleShowingFragmentDirections
                                    .actionScheduleShowingsFragmentToItineraryNameFragment(
                                        effect.bookingType,
                                        effect.item,
                                        effect.promoSource
                                    )
                                    .apply {
                                        selectedItinerary = effect.selectedItinerary
                                        rescheduleItinerary = effect.reschedulingItineraryItem
                                    }
                            )
                        is Effect.NavigateSuccess ->
                            findNavController().navigate(
                                ScheduleShowingFragmentDirections
                                    .actionScheduleShowingsFragmentToSuccessFragment(
                                        effect.selectedItinerary,
                                        effect.item,
                                        effect.isNewItinerary,
                                        effect.bookingType
                                    )
                            )
                        Effect.NavigateBack -> findNavController().navigateUp()
                        Effect.ChangeLabel -> setTitle(getString(R.string.add_stop))
                        is Effect.OpenAddressSearch -> {
                            val fields = listOf(Place.Field.ADDRESS, Place.Field.NAME, Place.Field.LAT_LNG)
                            val intent = Autocomplete.IntentBuilder(
                                AutocompleteActivityMode.FULLSCREEN,
                                fields
                            ).setCountry("US").build(requireContext())
                            addressLaunchPicker.launch(intent)
                        }
                        is Effect.NavigateItineraryDetails -> {
                            // Hand the itinerary id back to the previous screen before leaving
                            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                                "itinerary_item_id", effect.itinerary.guid
                            )
                            requireActivity().onBackPressed()
                        }
                        Effect.NavigatePhoneCall -> startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:${view.context.getString(R.string.contact_support_phone_number)}")
                            )
                        )
                        is Effect.ThirdPartyLinkClicked -> view.context.startActivity(
                            WebViewActivity.getIntent(view.context, Uri.parse(effect.url))
                        )
                        else -> nonExhaustive()
                    }
                }
            }
        }
    }

    companion object {
        @JvmOverloads
        fun newInstance(
            listing: PropertyAddressItemDelegate,
            availability: ShowingAvailability? = null,
        ) = ScheduleShowingFragment().apply {
            arguments = Bundle().apply {
                putSerializable("selected_listing", listing as Serializable)
                putParcelable("showing_availability", availability as Parcelable?)
            }
        }
    }
}

val timeFormatter: DateTimeFormatter = DateTimeFormat.forPattern("h:mm a")

@Composable
fun ScheduleShowingScreen(viewModel: ScheduleShowingViewModel) {
    val state = viewModel.state.collectAsState()
    if (state.value.showLoader) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            ZenribexBlockingCircularProgressIndicator(isShowing = true)
        }
    } else if (state.value.errorState) {
        ShowingErrorSection(
            errorMessage = stringResource(R.string.itinerary_listing_unavailable),
            illustration = R.drawable.ic_itinerary_cannot_book_error_illustration,
            contentDesc = stringResource(R.string.cd_itinerary_cannot_book_error),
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
