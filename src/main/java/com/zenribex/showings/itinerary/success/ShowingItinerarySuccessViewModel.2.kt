package com.zenribex.showings.itinerary.success

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.showings.itinerary.models.BookingType
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ShowingItinerarySuccessViewModel @Inject constructor(
    savedStatedHandle: SavedStateHandle
) : ViewModel() {

    private val itinerary: ShowingItinerary = requireNotNull(savedStatedHandle["itinerary"])
    private val itineraryItem: ShowingItineraryItem = requireNotNull(savedStatedHandle["saved_itinerary_item"])

    private val isItineraryNew: Boolean = requireNotNull(savedStatedHandle["is_new_itinerary"])

    val bookingType: BookingType = requireNotNull(savedStatedHandle["booking_type"])

    private val _state = MutableStateFlow(
        toUiState(
            itinerary = itinerary,
            savedItem = itineraryItem,
            isItineraryNew = isItineraryNew,
            bookingType = bookingType
        )
    )
    val state: StateFlow<State> = _state

    private val _effect = Channel<Effect>()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    init {
        viewModelScope.launch { _effect.send(Effect.ShowReviewPrompt) }
    }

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
