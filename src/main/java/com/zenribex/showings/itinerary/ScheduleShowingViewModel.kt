/*
 * Holds the scheduling screen's state and turns user actions into state changes and one-shot
 * effects. Its inputs are SavedStateHandle arguments: listing, waypoint stop, itinerary to
 * reschedule, selected itinerary, promo source and preselected slot. Init loads showing info for a
 * listing or sets up a stop, then narrows availability to the selected itinerary's day. Each
 * handleAction call reduces the action into a new State and then runs its side effects, which may
 * book through ScheduleShowingUseCase and send navigation effects. Navigation effects and scroll
 * effects use separate channels so the fragment and the screen composable collect them on their
 * own.
 */
package com.zenribex.showings.itinerary

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.common.models.toDay
import com.zenribex.common.models.toHsTimeOfDay
import com.zenribex.core.activity.Lce
import com.zenribex.core.api.UrlBuilder
import com.zenribex.placard.SimplePlacardViewState
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.common.BookingStatus
import com.zenribex.showings.common.ShowingType
import com.zenribex.showings.common.TourType
import com.zenribex.showings.itinerary.models.AvailabilitySlot
import com.zenribex.showings.itinerary.models.BookingType
import com.zenribex.showings.itinerary.models.ReschedulingItineraryItem
import com.zenribex.showings.itinerary.models.ShowingAvailability
import com.zenribex.showings.itinerary.models.ShowingInfo
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.showings.itinerary.models.ShowingSimpleAddress
import com.zenribex.showings.itinerary.models.StopType
import com.zenribex.showings.listings.settings.toSimplePlacardViewState
import com.zenribex.showings.mapping.showingDateTime
import com.zenribex.showings.usecase.ScheduleShowingUseCase
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.util.nonExhaustive
import com.squareup.picasso.Picasso
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * PROMO_SOURCE, SELECTED_ITINERARY and RESCHEDULE_ITINERARY hold the same strings that are read
 * below as literal SavedStateHandle keys.
 */
const val PROMO_SOURCE = "promo_source"
const val SELECTED_ITINERARY = "selected_itinerary"
const val RESCHEDULE_ITINERARY = "reschedule_itinerary"
const val SHOWING_INFO = "showing_info"

class ScheduleShowingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val picasso: Picasso,
    private val urlBuilder: UrlBuilder,
    private val context: Context,
    private val scheduleShowingUseCase: ScheduleShowingUseCase,
    private val resources: Resources
) : ViewModel() {

    /**
     * Every argument is read once at construction and is null when absent; only source has a
     * default, ShowingsSourceType.MLS.
     */
    private val listing: PropertyAddressItemDelegate? = savedStateHandle.get<PropertyAddressItemDelegate>("selected_listing")
    private val waypoint: ShowingItineraryItem.Stop? = savedStateHandle.get<ShowingItineraryItem.Stop>("selected_waypoint")
    private val itineraryToReschedule: ReschedulingItineraryItem? = savedStateHandle.get<ReschedulingItineraryItem>("reschedule_itinerary")
    private val selectedItinerary: ShowingItinerary? = savedStateHandle.get<ShowingItinerary>("selected_itinerary")
    private val source: ShowingsSourceType = savedStateHandle.get<ShowingsSourceType>("promo_source") ?: ShowingsSourceType.MLS
    private val selectedSlot: AvailabilitySlot? = savedStateHandle.get<AvailabilitySlot>("selected_slot")

    /**
     * Starts from stop availability, an empty address and showLoader true, so the screen shows the
     * loader until init replaces this state.
     */
    private val _state = MutableStateFlow(
        State(
            availability = ShowingAvailability.stopAvailability,
            address = ShowingSimpleAddress()
        )
    )
    /**
     * A read-only view of the mutable flow; only this class writes state.
     */
    val state = _state as StateFlow<State>

    /**
     * Channel() is a rendezvous channel: send suspends until a collector receives. Effects sent
     * before the fragment starts collecting therefore wait instead of being lost, and
     * receiveAsFlow delivers each one to a single collector.
     */
    private val _effects = Channel<Effect>()
    val effects: Flow<Effect> get() = _effects.receiveAsFlow()
    /**
     * Scroll effects have their own channel because the screen composable collects them, while the
     * fragment collects navigation effects.
     */
    private val _scrollEffects = Channel<Effect>()
    val scrollEffects: Flow<Effect> get() = _scrollEffects.receiveAsFlow()

    init {
        viewModelScope.launch {
            // A loaded listing ends init here, since loadListingState already narrowed
            // availability and asked for scrolling. Otherwise ChangeLabel is sent first, and
            // because send suspends until the fragment receives it, the waypoint setup below waits
            // for that.
            if (loadListingState()) {
                return@launch
            } else {
                // No listing was loaded, so let the screen change its label
                _effects.send(Effect.ChangeLabel)
            }
            // Stop mode copies the waypoint's address and type into state and clears the loader.
            // The Waypoint service picks the stop caption on the time section and hides the
            // listing-only sections.
            waypoint?.let {
                _state.value = _state.value.copy(
                    isStop = true,
                    address = waypoint.address,
                    stopType = waypoint.type,
                    showingService = ShowingService.Waypoint,
                    showLoader = false
                )
            }
            // Applies the itinerary-day or preselected-slot restriction, then asks for scrolling;
            // the screen's collector reads the selected slot from state when each scroll effect
            // arrives.
            _state.value = restrictAvailabilityForItinerary(_state.value).also {
                handleAction(Action.ScrollToSelected)
            }
        }
    }

    /**
     * Each call launches its own coroutine. reduce runs at once on the state captured at launch;
     * processEffects may then suspend on a channel send or a use-case call, so several actions can
     * be pending at the same time.
     */
    fun handleAction(action: Action) {
        viewModelScope.launch {
            val currentState = _state.value
            reduce(action, currentState)
            processEffects(action)
        }
    }

    /**
     * Only updates state; actions with no state change fall through to Unit and are handled in
     * processEffects alone.
     */
    private fun reduce(action: Action, currentState: State) {
        when (action) {
            is Action.SelectDate -> {
                // SelectDate selects the first slot whose start of day equals the chosen date. At
                // least one slot must fall on that day, because first throws
                // NoSuchElementException otherwise.
                val availability = currentState.availability
                _state.value = currentState.copy(
                    availability = availability.copy(
                        selectedSlot = availability.slots.first { it.dateTime.withTimeAtStartOfDay() == action.date }
                    )
                )
            }
            is Action.SelectShowingType -> {
                _state.value = currentState.copy(
                    availability = currentState.availability.copy(
                        selectedShowingType = action.type
                    )
                )
            }
            is Action.SelectTimeSlot -> {
                val availability = currentState.availability
                val tourTypes = action.slot.tourTypes
                val selectedTourType = currentState.availability.selectedTourType
                // The current tour type is kept if the new slot offers it, and otherwise replaced
                // by the slot's first tour type. With current type A, offering [B, C] gives B and
                // offering [A, B] keeps A; a null or empty list keeps A. This also sets
                // timeSlotSelected, which decides whether a third-party Listing item carries a
                // time.
                _state.value = currentState.copy(
                    availability = availability.copy(
                        selectedSlot = action.slot,
                        selectedTourType = tourTypes?.let {
                            if (!it.contains(selectedTourType)) {
                                it.firstOrNull()
                            } else {
                                null
                            }
                        } ?: selectedTourType
                    ),
                    timeSlotSelected = true
                )
            }
            is Action.SelectTourType -> {
                _state.value = currentState.copy(
                    availability = currentState.availability.copy(
                        selectedTourType = action.type
                    )
                )
            }
            is Action.UpdateNotes -> {
                _state.value = currentState.copy(
                    notes = action.notes
                )
            }
            is Action.UpdateAddress -> {
                _state.value = currentState.copy(
                    address = action.address
                )
            }
            // These actions leave state unchanged and act only through processEffects.
            Action.PressBack,
            Action.PressNext,
            Action.LaunchAddressPicker,
            Action.ClickContactSupport,
            Action.OnThirdPartyLinkClicked,
            Action.ScrollToSelected -> Unit
        }
    }

    private suspend fun processEffects(action: Action) {
        when (action) {
            Action.PressNext -> {
                // A reschedule argument sends Next down the rescheduling path, even when a
                // selected itinerary is also present.
                if (itineraryToReschedule != null) {
                    handleRescheduling()
                } else {
                    handleNavigation()
                }
            }
            Action.PressBack -> {
                _effects.send(Effect.NavigateBack)
            }
            Action.LaunchAddressPicker -> {
                _effects.send(Effect.OpenAddressSearch)
            }
            Action.OnThirdPartyLinkClicked -> {
                // A null linkUrl means the click sends nothing.
                _state.value.linkUrl?.let {
                    _effects.send(Effect.ThirdPartyLinkClicked(it))
                }
            }
            Action.ClickContactSupport -> {
                _effects.send(Effect.NavigatePhoneCall)
            }
            Action.ScrollToSelected -> {
                // The date scroll is sent before the time scroll. Each send waits for the screen's
                // collector, so the two arrive in that order.
                _scrollEffects.send(Effect.ScrollToSelectedDateSlot)
                _scrollEffects.send(Effect.ScrollToSelectedTimeSlot)
            }
            is Action.SelectDate,
            is Action.SelectShowingType,
            is Action.SelectTimeSlot,
            is Action.SelectTourType,
            is Action.UpdateNotes,
            is Action.UpdateAddress -> Unit
        }
    }

    /**
     * Adds the appointment built from state to an existing itinerary, tagged with the showings
     * campaign and the promo source. Only a non-null returned itinerary leads to the success
     * effect, which is marked as not a new itinerary.
     */
    private suspend fun addItemToItinerary(itinerary: ShowingItinerary) {
        scheduleShowingUseCase.addItineraryItem(
            itineraryID = itinerary.guid,
            itineraryItem = stateToAppointment(),
            promoParams = HsPromoParameters(resources)
                .campaignType(HsProPlusCampaignType.Showings)
                .sourceType(source)
        )?.let {
            _effects.send(
                Effect.NavigateSuccess(
                    stateToAppointment(),
                    it,
                    isNewItinerary = false,
                    _state.value.availability.selectedSlot.bookingType
                )
            )
        }
    }

    private suspend fun handleNavigation() {
        // addItemToItinerary returns Unit, so let yields a non-null value and run executes only
        // when selectedItinerary is null; the NavigateItineraryName effect therefore always
        // carries a null itinerary.
        selectedItinerary?.let {
            addItemToItinerary(it)
        } ?: run {
            _effects.send(
                Effect.NavigateItineraryName(
                    item = stateToAppointment(),
                    selectedItinerary = selectedItinerary,
                    promoSource = source,
                    bookingType = _state.value.availability.selectedSlot.bookingType
                )
            )
        }
    }

    private fun restrictAvailabilityForItinerary(currentState: State): State {
        // With an itinerary day, only slots on that day are kept and the first becomes selected;
        // if none match, slots become empty and the old selection stays. With itinerary Mar 4 and
        // slots Mar 3 9:00, Mar 4 9:00 and Mar 4 11:00, the two Mar 4 slots remain and 9:00 is
        // selected.
        selectedItinerary?.day?.toDateTime()?.let { itineraryDate ->
            val filtered = currentState.availability.slots.filter {
                it.dateTime.withTimeAtStartOfDay() == itineraryDate.withTimeAtStartOfDay()
            }
            return currentState.copy(
                availability = currentState.availability.copy(
                    selectedSlot = filtered.firstOrNull() ?: currentState.availability.selectedSlot,
                    slots = filtered
                )
            )
        }
        // Without an itinerary day, the selected_slot argument, when present, becomes the
        // selection and the slot list is left as it is.
        return currentState.copy(
            availability = currentState.availability.copy(
                selectedSlot = selectedSlot ?: currentState.availability.selectedSlot
            )
        )
    }

    /**
     * Returns false only when there is no listing argument. Any listing returns true, even when
     * its info fails to load, which ends init. It records the view, fetches showing info, then
     * fills state according to the service.
     */
    private suspend fun loadListingState(): Boolean {
        listing?.let {
            // A missing listing id becomes 0 for tracking and for the info request, where the id
            // is also narrowed to Int.
            val listingId = it.listingId ?: 0L
            scheduleShowingUseCase.trackModalViewed(
                listingId = listingId,
                promoParams = HsPromoParameters(resources)
                    .campaignType(HsProPlusCampaignType.Showings)
                    .sourceType(source)
            )
            val currentState = _state.value
            _state.value = currentState.copy(
                showingInfo = scheduleShowingUseCase.getShowingInfo(listingId = it.listingId?.toInt() ?: 0),
                showLoader = false
            )
            // Null info shows the error section; the loader was already cleared in the write
            // above.
            val showingInfo = _state.value.showingInfo ?: run {
                _state.value = _state.value.copy(errorState = true)
                return true
            }
            // Null availability also sets errorState but still falls through to the restriction
            // and scroll steps below.
            showingInfo.availability?.let { availability ->
                when (showingInfo.service) {
                    ShowingService.Zenribex -> {
                        // Zenribex gets a placard header built from the listing, and an address
                        // taken from the listing's header subtitle.
                        _state.value = _state.value.copy(
                            listingHeader = Lce.Content(
                                it.toSimplePlacardViewState(
                                    context = context,
                                    picasso = picasso,
                                    urlBuilder = urlBuilder
                                )
                            ),
                            availability = availability,
                            address = ShowingSimpleAddress(it.headerSubtitleString.toString()),
                            showingService = showingInfo.service
                        )
                    }
                    ShowingService.ShowingTime -> {
                        // ShowingTime builds the address from street, city, state and zip, and
                        // links to the third-party URL. timeSlotSelected false keeps the item's
                        // time empty until a slot is picked.
                        _state.value = _state.value.copy(
                            availability = availability,
                            address = ShowingSimpleAddress("${it.fullStreetAddress}, ${it.city}, ${it.state}, ${it.zip}"),
                            showingService = showingInfo.service,
                            linkUrl = showingInfo.thirdPartyShowingUrl,
                            timeSlotSelected = false
                        )
                    }
                    else -> {
                        // Every other service is stored as Other and links to a built listing page
                        // URL.
                        _state.value = _state.value.copy(
                            availability = availability,
                            address = ShowingSimpleAddress("${it.fullStreetAddress}, ${it.city}, ${it.state}, ${it.zip}"),
                            showingService = ShowingService.Other,
                            linkUrl = getListingUrl(),
                            timeSlotSelected = false
                        )
                    }
                }
            } ?: run {
                _state.value = _state.value.copy(errorState = true)
            }
            _state.value = restrictAvailabilityForItinerary(_state.value).also {
                handleAction(Action.ScrollToSelected)
            }
            return true
        } ?: return false
    }

    private suspend fun handleRescheduling() {
        // Zenribex reservations and stops always take the selected slot's time; a third-party
        // Listing has none until a slot is picked, and in that case Next does nothing.
        stateToAppointment().showingDateTime ?: return
        itineraryToReschedule?.let {
            // A move to a different day is treated as a new booking and goes to the naming screen
            // instead of changing the original itinerary.
            if (it.showingStartDate?.toDay() !=
                stateToAppointment().showingDateTime?.toDay()
            ) {
                navigateToItineraryName()
                return
            }
            val itineraryId = it.itineraryId ?: return
            // On the same day, the new item is added to the original itinerary first; a null
            // result stops here, so the old item is left untouched.
            scheduleShowingUseCase.addItineraryItem(
                itineraryID = itineraryId,
                itineraryItem = stateToAppointment(),
                promoParams = HsPromoParameters(resources)
                    .campaignType(HsProPlusCampaignType.Showings)
                    .sourceType(source)
            ) ?: return
            // When removeItineraryItem is false, the old reservation is cancelled and the
            // itinerary is fetched again for the success screen; otherwise the old item is removed
            // and the returned itinerary is used.
            if (!it.removeItineraryItem) {
                scheduleShowingUseCase.cancelReservation(
                    itineraryItemID = it.itineraryItemId,
                    promoParams = HsPromoParameters(resources)
                        .campaignType(HsProPlusCampaignType.Showings)
                        .sourceType(source)
                )
                // Inside this let, it is the fetched itinerary, which shadows the reschedule item.
                scheduleShowingUseCase.getItinerary(it.itineraryId)?.let {
                    navigateToSuccessScreen(it)
                }
                return
            }
            removeItineraryItem()?.let {
                navigateToSuccessScreen(it)
            }
        }
    }

    /**
     * The naming effect carries the reschedule item and a null itinerary, so the next screen
     * receives both the new item and the one being replaced.
     */
    private suspend fun navigateToItineraryName() {
        _effects.send(
            Effect.NavigateItineraryName(
                item = stateToAppointment(),
                promoSource = source,
                reschedulingItineraryItem = itineraryToReschedule,
                selectedItinerary = null,
                bookingType = _state.value.availability.selectedSlot.bookingType
            )
        )
    }

    /**
     * The success effect is always marked as not a new itinerary.
     */
    private suspend fun navigateToSuccessScreen(itinerary: ShowingItinerary) {
        _effects.send(
            Effect.NavigateSuccess(
                stateToAppointment(), itinerary, false,
                _state.value.availability.selectedSlot.bookingType
            )
        )
    }

    /**
     * Returns null when there is no reschedule item or it has no itinerary id; otherwise returns
     * the use case's result.
     */
    private suspend fun removeItineraryItem(): ShowingItinerary? {
        val itinerary = itineraryToReschedule ?: return null
        val itineraryId = itinerary.itineraryId ?: return null
        return scheduleShowingUseCase.removeItineraryItem(
            itineraryID = itineraryId,
            itineraryItemID = itinerary.itineraryItemId
        )
    }

    /**
     * Builds an https listing page URL whose last path segment is the listing id.
     */
    private fun getListingUrl(): String {
        return Uri.Builder()
            .scheme("https")
            .authority("www.realty-portal.example")
            .appendPath("listing")
            .appendPath("${listing?.listingId}")
            .toString()
    }

    /**
     * Every call builds a new item with a fresh random guid. With showing info and a listing,
     * Zenribex gives a Reservation and other services give a Listing; with no info or no listing,
     * it gives a Stop from address, stopType and notes. A reservation's end time is start plus the
     * slot duration in minutes, so 10:00 with 30 gives 10:30, and no duration gives 10:00.
     */
    private fun stateToAppointment(): ShowingItineraryItem = _state.value.showingInfo?.let { info ->
        listing?.let { listing ->
            when (info.service) {
                ShowingService.Zenribex -> {
                    ShowingItineraryItem.Reservation(
                        guid = UUID.randomUUID(),
                        status = BookingStatus.None,
                        showingDateTime = _state.value.availability.selectedSlot.dateTime,
                        notes = _state.value.notes,
                        listings = listOf(listing),
                        showingId = info.showingId ?: throw IllegalStateException(),
                        endTime = _state.value.availability.selectedSlot.dateTime.plusMinutes(
                            _state.value.availability.selectedSlot.duration?.length ?: 0
                        ).toHsTimeOfDay(),
                        tourType = _state.value.availability.selectedTourType,
                        showingType = _state.value.availability.selectedShowingType,
                        cancelReason = null
                    )
                }
                else -> {
                    ShowingItineraryItem.Listing(
                        guid = UUID.randomUUID(),
                        status = BookingStatus.None,
                        showingDateTime = if (_state.value.timeSlotSelected) {
                            _state.value.availability.selectedSlot.dateTime
                        } else {
                            null
                        },
                        notes = _state.value.notes,
                        listing = listing,
                        service = info.service,
                        itineraryDay = _state.value.availability.selectedSlot.dateTime.toDay(),
                        url = info.thirdPartyShowingUrl ?: getListingUrl()
                    )
                }
            }
        }
    } ?: ShowingItineraryItem.Stop(
        guid = UUID.randomUUID(),
        address = _state.value.address,
        showingDateTime = _state.value.availability.selectedSlot.dateTime,
        status = BookingStatus.None,
        type = _state.value.stopType,
        notes = _state.value.notes
    )

    /**
     * Inputs from the screen and the address picker; the data classes carry values and the objects
     * are plain signals.
     */
    sealed class Action {
        data class SelectDate(val date: DateTime) : Action()
        data class SelectShowingType(val type: ShowingType) : Action()
        data class SelectTimeSlot(val slot: AvailabilitySlot) : Action()
        data class SelectTourType(val type: TourType) : Action()
        data class UpdateNotes(val notes: String) : Action()
        data class UpdateAddress(val address: ShowingSimpleAddress) : Action()
        object PressBack : Action()
        object PressNext : Action()
        object LaunchAddressPicker : Action()
        object ClickContactSupport : Action()
        object ScrollToSelected : Action()
        object OnThirdPartyLinkClicked : Action()
    }

    /**
     * Immutable snapshot that is replaced through copy on every change; its defaults describe the
     * loading state before init runs.
     */
    data class State(
        val listingHeader: Lce<SimplePlacardViewState>? = Lce.Loading,
        val availability: ShowingAvailability = ShowingAvailability.stopAvailability,
        val notes: String = "",
        val isStop: Boolean = false,
        val address: ShowingSimpleAddress = ShowingSimpleAddress(),
        val errorState: Boolean = false,
        val stopType: StopType = StopType.Lunch,
        val showingService: ShowingService = ShowingService.Zenribex,
        val linkUrl: String? = null,
        val timeSlotSelected: Boolean = true,
        val showingInfo: ShowingInfo? = null,
        val showLoader: Boolean = true
    ) {
        /**
         * Computed once per instance from availability.days, so every copy made with new
         * availability gets a fresh value.
         */
        val areDatesAvailable: List<Pair<DateTime, Boolean>> = availability.days
    }

    /**
     * One-shot commands; the two scroll effects travel on the scroll channel and the rest on the
     * main effects channel.
     */
    sealed class Effect {
        object NavigateBack : Effect()
        object OpenAddressSearch : Effect()
        object NavigatePhoneCall : Effect()
        object ScrollToSelectedTimeSlot : Effect()
        object ScrollToSelectedDateSlot : Effect()
        object ChangeLabel : Effect()
        data class NavigateSuccess(
            val item: ShowingItineraryItem,
            val selectedItinerary: ShowingItinerary,
            val isNewItinerary: Boolean,
            val bookingType: BookingType
        ) : Effect()
        data class NavigateItineraryDetails(
            val itinerary: ShowingItinerary
        ) : Effect()

        data class NavigateItineraryName(
            val item: ShowingItineraryItem,
            val selectedItinerary: ShowingItinerary?,
            val promoSource: ShowingsSourceType,
            val bookingType: BookingType,
            val reschedulingItineraryItem: ReschedulingItineraryItem? = null
        ) : Effect()
        data class ThirdPartyLinkClicked(val url: String) : Effect()
    }
}
