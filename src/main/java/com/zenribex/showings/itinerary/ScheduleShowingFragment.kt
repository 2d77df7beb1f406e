/*
 * Hosts the showing-scheduling screen. The fragment builds a ComposeView that draws
 * ScheduleShowingScreen from the view model's state and, in a LaunchedEffect, turns one-shot
 * effects into navigation, the dialer, a web view or a Places autocomplete launch. User input goes
 * back as Action objects passed to viewModel.handleAction, either from the composables or from the
 * address picker's result callback. The screen composable shows a loader, an error section or a
 * LazyColumn built by scheduleListContent. A second effect stream runs scheduleScrollCollector,
 * which scrolls the day and time rows to the selected slot.
 */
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import com.zenribex.core.view.ZenribexCompoundButton
import com.zenribex.showings.common.ShowingType
import com.zenribex.showings.common.TourType
import com.zenribex.showings.itinerary.models.AvailabilitySlot
import kotlinx.coroutines.flow.FlowCollector

@AndroidEntryPoint
class ScheduleShowingFragment : Hilt_ScheduleShowingFragment() {
    /**
     * Scoped to this fragment through viewModels(), so the same instance, with its state and
     * channels, survives configuration changes while the ComposeView is rebuilt.
     */
    internal val viewModel: ScheduleShowingViewModel by viewModels()

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is started; the OpenAddressSearch effect launches this same registration later.
     */
    internal val addressLaunchPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result that carries a data intent changes anything, so cancelling the
                // picker leaves the current address as it is.
                result?.data?.let { intent ->
                    val place = Autocomplete.getPlaceFromIntent(intent)
                    // A place with no address is dropped. A place with no coordinates still
                    // updates the address, with null latitude and longitude, and coordinates are
                    // narrowed from Double to Float.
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

    /**
     * Returns a ComposeView rather than inflating a layout; the single setContent block both draws
     * the screen and starts the effect collector.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).also { view ->
        view.setContent {
            AppTheme {
                ScheduleShowingScreen(viewModel)
            }
            // Keyed on the view model, so the collector starts once and is cancelled when the
            // composition leaves. Effects come from a Channel through receiveAsFlow, so each
            // effect reaches one collector and is not replayed after a rebuild.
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
                                        // These two are set on the directions object after it is
                                        // built rather than passed to the action. Either may be
                                        // null; for example, the view model sends a null
                                        // selectedItinerary when a new itinerary must be named.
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
                        // navigateUp pops this destination; the view model sends this for
                        // PressBack.
                        Effect.NavigateBack -> findNavController().navigateUp()
                        // The view model sends this when no listing argument was found, before it
                        // applies any waypoint stop.
                        Effect.ChangeLabel -> setTitle(getString(R.string.add_stop))
                        is Effect.OpenAddressSearch -> {
                            // Only the address, name and coordinates are requested; the result
                            // callback reads address and latLng from these fields.
                            val fields = listOf(Place.Field.ADDRESS, Place.Field.NAME, Place.Field.LAT_LNG)
                            // The search runs full screen and is limited to US results; the chosen
                            // place comes back through addressLaunchPicker.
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
                            // Leaves through the activity's back handling only after the id is
                            // stored, so the previous destination can read itinerary_item_id from
                            // its saved state when it resumes.
                            requireActivity().onBackPressed()
                        }
                        // ACTION_DIAL opens the dialer with the support number from resources
                        // already filled in; the user still places the call, so no call permission
                        // is involved.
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

    /**
     * Puts the listing and the optional availability into the fragment's arguments;
     * selected_listing is the key the view model reads its listing from through SavedStateHandle.
     */
    companion object {
        /**
         * JvmOverloads gives Java callers a one-argument overload that leaves availability null.
         */
        @JvmOverloads
        fun newInstance(
            listing: PropertyAddressItemDelegate,
            availability: ShowingAvailability? = null,
        ) = ScheduleShowingFragment().apply {
            arguments = Bundle().apply {
                // The casts need the listing to implement Serializable and a non-null availability
                // to implement Parcelable, otherwise they throw ClassCastException; a null
                // availability is stored as null.
                putSerializable("selected_listing", listing as Serializable)
                putParcelable("showing_availability", availability as Parcelable?)
            }
        }
    }
}

/**
 * Formats time-slot labels; for example, 14:30 prints as 2:30 PM. Joda formatters are immutable,
 * so one shared instance serves every caller.
 */
val timeFormatter: DateTimeFormatter = DateTimeFormat.forPattern("h:mm a")

@Composable
fun ScheduleShowingScreen(viewModel: ScheduleShowingViewModel) {
    // Collected as Compose State so each emission recomposes. The State object itself is passed to
    // the list builder and to the scroll collector, which read state.value when they run rather
    // than when they were created.
    val state = viewModel.state.collectAsState()
    // The loader takes priority over the error. The initial State has showLoader true, and the
    // view model clears it only after listing info is fetched or a waypoint is applied.
    if (state.value.showLoader) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            ZenribexBlockingCircularProgressIndicator(isShowing = true)
        }
    } else if (state.value.errorState) {
        ShowingErrorSection(
            errorMessage = stringResource(R.string.itinerary_listing_unavailable),
            errorResource = R.drawable.ic_itinerary_cannot_book_error_illustration,
            contentDesc = stringResource(R.string.cd_itinerary_cannot_book_error),
        )
    } else {
        // The time row shows only slots on the same calendar day as the selected slot. With slots
        // on Mar 3 at 9:00 and 10:00 and on Mar 4 at 9:00, selecting Mar 3 10:00 keeps the two Mar
        // 3 slots.
        val slotsPerDay = state.value.availability.slots.filter { slot ->
            slot.dateTime.withTimeAtStartOfDay() == state.value.availability.selectedSlot.dateTime.withTimeAtStartOfDay()
        }
        val tourTypes = state.value.availability.selectedSlot.tourTypes
        val showingTypes = state.value.availability.selectedSlot.showingTypes
        // Both row states are remembered here, so the list content and the scroll collector act on
        // the same LazyRow instances.
        val dayListState = rememberLazyListState()
        val timeListState = rememberLazyListState()
        LaunchedEffect(viewModel) {
            // The day filter is worked out again for every effect because the slotsPerDay captured
            // when this effect started belongs to that composition and would not reflect later
            // selections.
            viewModel.scrollEffects.collect { effect ->
                val currentSlotsPerDay = state.value.availability.slots.filter { slot ->
                    slot.dateTime.withTimeAtStartOfDay() == state.value.availability.selectedSlot.dateTime.withTimeAtStartOfDay()
                }
                // A new collector is built for each effect and run directly with emit;
                // scrollToItem suspends, so scrolls are applied one after another in this
                // coroutine.
                scheduleScrollCollector(dayListState, currentSlotsPerDay, timeListState, state).emit(effect)
            }
        }
        // True when any slot of the chosen day has a booking type other than BookingType.Regular;
        // it reaches the time row as shouldUseBadgePadding together with cardContentPadding.
        val showRequestToBookSubHeader = slotsPerDay.any { it.bookingType != BookingType.Regular }
        // Remembered so the same PaddingValues instance is passed on every recomposition.
        val cardContentPadding = remember { PaddingValues(start = 2.dp, end = 6.dp, top = 6.dp, bottom = 6.dp) }
        Surface {
            Column {
                // weight(1f) gives the list the space left above the button, so the button stays
                // at the bottom however long the list is.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    content = scheduleListContent(state, viewModel, dayListState, timeListState, slotsPerDay, showRequestToBookSubHeader, cardContentPadding, tourTypes, showingTypes),
                )
                // Only the label changes between stop and listing mode; both labels dispatch
                // PressNext.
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

/**
 * Titled section with an optional caption beside the title. With
 * ignoreDefaultHorizontalContentPadding set, the column drops its 8dp side padding so content such
 * as a LazyRow can run edge to edge, and the title takes an 8dp start inset instead to stay
 * aligned with other sections.
 */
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
                // The 18dp end inset is added only in edge-to-edge mode.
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

/**
 * Two-step instruction block for listings booked through a third-party service: the address in a
 * grey box, step one with a clickable link, then step two. Each text checks whether showingService
 * is ShowingTime; every other service, Other included, gets the MLS-instruction and view-listing
 * wording.
 */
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
            // The logo appears only for the ShowingTime service.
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
            // Both wordings share one click handler. The view model opens state.linkUrl, which is
            // the third-party URL for ShowingTime and a built listing page URL for other services,
            // and it ignores the click when linkUrl is null.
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
/**
 * Places the step label and heading on one top-aligned row, with the prompt below them, 5dp apart.
 */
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

/**
 * Day chips print, for example, Mar 3 and Tue; month and weekday names follow the default locale.
 */
private val dayFormatter: DateTimeFormatter = DateTimeFormat.forPattern("MMM d")
private val dayOfWeekFormatter: DateTimeFormatter = DateTimeFormat.forPattern("EEE")

/** Scrolls the day and time rows to the selected slot. */
internal fun scheduleScrollCollector(
    dayListState: LazyListState,
    slots: List<AvailabilitySlot>,
    timeListState: LazyListState,
    state: State<ScheduleShowingViewModel.State>,
) = FlowCollector<Effect> { effect ->
    val selected = state.value.availability.selectedSlot
    // The date index is found in areDatesAvailable by start of day, and the time index by the
    // slot's position in the day's filtered slots. If the selected slot is the second slot of its
    // day, the time row scrolls to index 1.
    val index = when (effect) {
        Effect.ScrollToSelectedDateSlot ->
            state.value.areDatesAvailable.indexOfFirst { it.first == selected.dateTime.withTimeAtStartOfDay() }
        Effect.ScrollToSelectedTimeSlot -> slots.indexOf(selected)
        else -> -1
    }
    // An index of -1 means no match or an unrelated effect, and nothing scrolls.
    // ScrollToSelectedDateSlot moves the day row; ScrollToSelectedTimeSlot moves the time row.
    if (index >= 0) (if (effect == Effect.ScrollToSelectedDateSlot) dayListState else timeListState).scrollToItem(index)
}

/**
 * Returns the LazyColumn body as a lambda, and state.value is read when it runs. Third-party
 * services (ShowingTime and Other) get the instruction block first. Date, time and contact-support
 * items are always present; Zenribex adds tour type, showing type and notes items, and stops add
 * the address section.
 */
internal fun scheduleListContent(
    state: State<ScheduleShowingViewModel.State>,
    viewModel: ScheduleShowingViewModel,
    dayListState: LazyListState,
    timeListState: LazyListState,
    slots: List<AvailabilitySlot>,
    shouldUseBadgePadding: Boolean,
    badgePadding: PaddingValues,
    tourTypes: List<TourType>?,
    showingTypes: List<ShowingType>?,
): LazyListScope.() -> Unit = {
    val service = state.value.showingService
    val isThirdParty = service == ShowingService.ShowingTime || service == ShowingService.Other
    if (isThirdParty) {
        // The link click goes through the view model, which supplies linkUrl from state.
        item { ThirdPartyScheduleContent(state.value) { viewModel.handleAction(Action.OnThirdPartyLinkClicked) } }
    }
    item {
        // Passing true drops the section's side padding so the day row scrolls edge to edge.
        FormFieldSection(stringResource(if (isThirdParty) R.string.add_showing_date else R.string.pick_a_date), true) {
            LazyRow(state = dayListState, contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp)) {
                items(state.value.areDatesAvailable) { (day, isAvailable) ->
                    // a day can be picked when it holds an available slot (any day for a stop)
                    val isSelectable = state.value.isStop || isAvailable
                    // A disabled day is never shown as selected, even when the selected slot falls
                    // on it. Tapping a day sends SelectDate, which selects the first slot on that
                    // day.
                    ZenribexCompoundButton(
                        isSelected = isSelectable && day == state.value.availability.selectedSlot.dateTime.withTimeAtStartOfDay(),
                        isEnabled = isSelectable,
                        onToggle = { viewModel.handleAction(Action.SelectDate(day)) },
                        modifier = Modifier.width(90.dp).padding(horizontal = 4.dp),
                        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp),
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Body1(text = dayFormatter.print(day))
                            Body1(text = dayOfWeekFormatter.print(day))
                        }
                    }
                }
            }
        }
    }
    item {
        // Only the Zenribex and Waypoint services get a caption under the time title.
        val subtitle = when (service) {
            ShowingService.Zenribex -> stringResource(R.string.listing_time_subtitle)
            ShowingService.Waypoint -> stringResource(R.string.stop_time_subtitle)
            else -> null
        }
        FormFieldSection(stringResource(if (isThirdParty) R.string.add_showing_time else R.string.pick_a_time), true, subtitle) {
            LazyRow(state = timeListState, contentPadding = PaddingValues(horizontal = 4.dp)) {
                SlotRowContent(slots, shouldUseBadgePadding, badgePadding, state, viewModel)
            }
        }
    }
    if (service == ShowingService.Zenribex) {
        item { TourTypeItem(tourTypes, state, viewModel) }
        item { ShowingTypeItem(showingTypes, state, viewModel) }
    }
    if (state.value.isStop) {
        // The address picker applies only to stops.
        item { AddressSection(viewModel, state) }
    }
    if (service == ShowingService.Zenribex) {
        item { NotesSection(state, viewModel) }
    }
    item { ContactSupportItem(viewModel) }
}

/**
 * Every press sends PressNext, which the view model routes to rescheduling or to regular booking.
 */
internal fun scheduleButtonClick(viewModel: ScheduleShowingViewModel): () -> Unit =
    { viewModel.handleAction(Action.PressNext) }
