/*
 * Builds the confirmation screen state shown after a showing itinerary item is saved, and turns
 * user actions into state changes or one-off events. The constructor reads the itinerary, the
 * saved item, the new-itinerary flag and the booking type from SavedStateHandle. toUiState then
 * maps the item's variant to an address, an optional disclaimer string and a description with a
 * formatted date and a one-hour time range. State is exposed as a StateFlow. Navigation and
 * prompts travel through a Channel read as the effect flow, and the init block queues a review
 * prompt before any action can.
 */
package com.zenribex.showings.itinerary.success

import androidx.annotation.StringRes
import com.zenribex.core.extensions.getDateSuffix
import com.zenribex.shared_res.R
import com.zenribex.showings.itinerary.ShowingService
import com.zenribex.showings.itinerary.models.BookingType
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.showings.mapping.showingDateTime
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

private const val SHOWING_ITINERARY_KEY = "itinerary"
private const val SHOWING_ITINERARY_ITEM_KEY = "saved_itinerary_item"
private const val IS_ITINERARY_NEW_KEY = "is_new_itinerary"
private const val BOOKING_TYPE = "booking_type"
/**
 * Prints the full day name, full month name and two-digit day, so day 5 prints as 05.
 */
private val dateFormat = DateTimeFormat.forPattern("EEEEE, MMMM dd")
/**
 * Prints an unpadded hour, minutes and the AM/PM marker with no space, so 14:30 gives 2:30PM.
 */
private val timeFormat = DateTimeFormat.forPattern("h:mmaa")

private fun ShowingItinerary?.toUiState(
    itineraryItem: ShowingItineraryItem,
    isItineraryNew: Boolean,
    bookingType: BookingType
): ShowingItinerarySuccessViewModel.State {

    // Falls back to the current time when the item has no showing time, so the date line is always
    // filled.
    val showingDateTime = itineraryItem.showingDateTime ?: DateTime.now()
    // Appends the result of getDateSuffix straight after the formatted date, with no separator.
    val showingDate = dateFormat.print(showingDateTime).plus(showingDateTime.getDateSuffix())

    // Picks the address and start time per variant. A Reservation uses its first listing and
    // throws if it has no listings.
    val (address: String, dateTime: DateTime?) = when (itineraryItem) {
        is ShowingItineraryItem.Listing -> itineraryItem.listing.fullStreetAddress to itineraryItem.showingDateTime
        is ShowingItineraryItem.Stop -> itineraryItem.address.streetAddress to itineraryItem.showingDateTime?.toDateTime()
        is ShowingItineraryItem.Reservation -> {
            itineraryItem.listings.first().fullStreetAddress to itineraryItem.showingDateTime
        }
    }

    // A Listing booked through ShowingTime gets the third-party disclaimer, and any other Listing
    // service gets the unknown-showing text. A Stop gets none. A Reservation gets none only for
    // GoAndShow.
    @StringRes val titleState: Int? = when (itineraryItem) {
        is ShowingItineraryItem.Listing -> {
            when (itineraryItem.service) {
                ShowingService.ShowingTime -> R.string.showing_itinerary_third_party_disclaimer
                else -> R.string.showing_itinerary_showing_unknown
            }
        }
        is ShowingItineraryItem.Stop -> null
        is ShowingItineraryItem.Reservation -> {
            when (bookingType) {
                BookingType.GoAndShow -> null
                else -> R.string.showing_itinerary_showing_not_confirmed
            }
        }
    }

    // Every dated variant shows a range from the start time to one hour later, for example
    // 2:30PM-3:30PM. A Listing outside ShowingTime falls to Unknown and carries no date or time.
    val descriptionState: ShowingItinerarySuccessViewModel.DescriptionState = when (itineraryItem) {
        is ShowingItineraryItem.Listing -> {
            if (itineraryItem.service == ShowingService.ShowingTime) {
                ShowingItinerarySuccessViewModel.DescriptionState.ThirdParty(
                    date = showingDate,
                    time = "${timeFormat.print(dateTime)}-${timeFormat.print(dateTime?.plusHours(1))}",
                    url = itineraryItem.url
                )
            } else {
                ShowingItinerarySuccessViewModel.DescriptionState.Unknown
            }
        }
        is ShowingItineraryItem.Stop -> {
            ShowingItinerarySuccessViewModel.DescriptionState.Stop(
                type = itineraryItem.type.toString(),
                date = showingDate,
                time = "${timeFormat.print(dateTime)}-${timeFormat.print(dateTime?.plusHours(1))}"
            )
        }
        is ShowingItineraryItem.Reservation -> {
            ShowingItinerarySuccessViewModel.DescriptionState.Zenribex(
                date = showingDate,
                time = "${timeFormat.print(dateTime)}-${timeFormat.print(dateTime?.plusHours(1))}"
            )
        }
    }

    // showAddAnotherListing stays at its default false until a ShowAnotherListingButton action
    // changes it.
    return ShowingItinerarySuccessViewModel.State(disclaimerResId = titleState, address = address, description = descriptionState, isItineraryNew = isItineraryNew)
}

class ShowingItinerarySuccessViewModel @Inject constructor(
    savedStatedHandle: SavedStateHandle
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException if the launching screen did not store this
     * key, so the view model cannot be built without all four values.
     */
    private val itinerary: ShowingItinerary = requireNotNull(savedStatedHandle["itinerary"])
    private val itineraryItem: ShowingItineraryItem = requireNotNull(savedStatedHandle["saved_itinerary_item"])

    private val isItineraryNew: Boolean = requireNotNull(savedStatedHandle["is_new_itinerary"])

    val bookingType: BookingType = requireNotNull(savedStatedHandle["booking_type"])

    /**
     * The state is computed once at construction. Afterwards only the add-another-listing flag
     * changes.
     */
    private val _state = MutableStateFlow(
        itinerary.toUiState(
            itineraryItem = itineraryItem,
            isItineraryNew = isItineraryNew,
            bookingType = bookingType
        )
    )
    val state: StateFlow<State> = _state

    /**
     * A Channel with default capacity is rendezvous, so each send suspends until a collector takes
     * the effect, and receiveAsFlow hands each effect to just one collector.
     */
    private val _effect = Channel<Effect>()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    init {
        // Runs on creation, so the review prompt is the first effect a collector receives.
        viewModelScope.launch { _effect.send(Effect.ShowReviewPrompt) }
    }

    /**
     * Each action runs in its own coroutine, because sending an effect suspends until the UI
     * collects it.
     */
    fun performAction(action: Action) {
        viewModelScope.launch {
            when (action) {
                is Action.AddAnotherListing -> _effect.send(Effect.NavigateToCreateItinerary(itinerary))

                is Action.OnThirdPartyLinkClicked -> _effect.send(
                    Effect.ThirdPartyLinkClicked(
                        action.url
                    )
                )

                is Action.ShowAnotherListingButton -> _state.value =
                    _state.value.copy(showAddAnotherListing = action.isVisible)

                is Action.ViewItinerary -> _effect.send(Effect.NavigateToItineraryDetails(itinerary))

                is Action.ClickDone -> {
                    _effect.send(Effect.HandleNavigation(itinerary))
                }
            }
        }
    }

    data class State(
        val disclaimerResId: Int? = null,
        val address: String,
        val description: DescriptionState,
        val isItineraryNew: Boolean,
        val showAddAnotherListing: Boolean = false
    )

    /**
     * Only ThirdParty carries a link, which the screen can pass back through
     * OnThirdPartyLinkClicked.
     */
    sealed class DescriptionState {
        data class Stop(
            val type: String,
            val date: String,
            val time: String
        ) : DescriptionState()

        data class ThirdParty(
            val date: String,
            val time: String,
            val url: String
        ) : DescriptionState()

        data class Zenribex(
            val date: String,
            val time: String
        ) : DescriptionState()

        object Unknown : DescriptionState()
    }

    sealed class Effect {
        data class NavigateToCreateItinerary(val itinerary: ShowingItinerary) : Effect()
        data class ThirdPartyLinkClicked(val url: String) : Effect()
        data class NavigateToItineraryDetails(val itinerary: ShowingItinerary) : Effect()
        data class HandleNavigation(val itinerary: ShowingItinerary) : Effect()
        object ShowReviewPrompt : Effect()
    }

    sealed class Action {
        object AddAnotherListing : Action()
        data class OnThirdPartyLinkClicked(val url: String) : Action()
        data class ShowAnotherListingButton(val isVisible: Boolean) : Action()
        object ViewItinerary : Action()
        object ClickDone : Action()
    }
}
