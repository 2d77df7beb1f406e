/*
 * Connects the accept-showing-requests switch and the booking-link button to
 * AcceptShowingRequestsUseCase, and turns the results into one-shot UI effects. The screen state
 * mirrors the use case's state flow. User input enters through performAction. Switching on passes
 * a coming-soon check, then a save through the use case, then an access-details check. Each step
 * ends in a toast, a scroll or a navigation effect sent through a channel.
 */
package com.zenribex.showings.listings.settings.acceptshowingssection

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.core.activity.Lce
import com.zenribex.shared_res.R
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.util.nonExhaustive
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class AcceptShowingsRequestsSectionViewModel @Inject constructor(
    private val resources: Resources,
    private val useCase: AcceptShowingRequestsUseCase
) : ViewModel() {

    /**
     * State
     */
    private val _localState = MutableStateFlow(State())
    /**
     * Eager sharing collects the use case's state as soon as the view model exists, so action
     * handlers can read state.value synchronously; until the use case emits, it holds State()
     * defaults, so switching on then passes the coming-soon check.
     */
    val state: StateFlow<State> = useCase.state
        .stateIn(viewModelScope, SharingStarted.Eagerly, State())

    /**
     * Effects
     */
    private val _effects = Channel<Effect>()
    /**
     * With default capacity, Channel.send suspends until a collector takes the effect, which is
     * why every send runs in a viewModelScope coroutine; receiveAsFlow delivers each effect to
     * just one collector.
     */
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    /**
     * Actions
     */

    fun performAction(action: Action) {
        when (action) {
            Action.ClickGetBookingsLink -> {
                viewModelScope.launch {
                    _effects.send(Effect.NavigateToGetBookingLink(state.value.bookingUrl))
                }
            }
            is Action.OnCheckedChange -> {
                // Switching on must first pass the coming-soon gate, while switching off never
                // calls the use case.
                if (action.isChecked) {
                    manageComingSoonRequirements()
                } else {
                    toggleSwitch(Toggle.Off)
                }
            }
        }
    }

    private suspend fun sendEffect(effect: Effect) = _effects.send(effect)

    /**
     * On Off Toggle
     */
    private fun toggleSwitch(to: Toggle) {
        viewModelScope.launch {
            when (to) {
                Toggle.On -> {
                    // The promo parameters tag the request with the Showings campaign and the
                    // showing-settings source.
                    val lce = useCase.toggleShowingRequests(
                        to.value,
                        HsPromoParameters(resources)
                            .campaignType(HsProPlusCampaignType.Showings)
                            .sourceType(ShowingsSourceType.ShowingSettings)
                    )
                    // The access-details check runs only after a successful save; an error just
                    // shows the "unable to save" toast, and any other Lce result goes to
                    // nonExhaustive().
                    when (lce) {
                        is Lce.Content -> manageAccessDetailRequirements()
                        is Lce.Error -> {
                            val toastMessage = resources.getString(R.string.unable_to_save_selection)
                            sendEffect(Effect.ShowToast(toastMessage))
                        }
                        else -> nonExhaustive()
                    }
                }
                Toggle.Off -> {
                    // Turning off only emits a navigation effect carrying the showing-settings
                    // source; no save happens here.
                    sendEffect(Effect.NavigateToTurnOffShowings(ShowingsSourceType.ShowingSettings))
                }
            }
        }
    }

    /**
     * Special requirements
     */
    private fun manageComingSoonRequirements() {
        // A coming-soon listing cannot start accepting requests, so the user gets an explanatory
        // toast and no save is attempted.
        if (state.value.isListingComingSoon) {
            viewModelScope.launch {
                _effects.send(
                    Effect.ShowToast(
                        resources.getString(R.string.showings_can_be_turned_on_once_listing_is_active)
                    )
                )
            }
        } else {
            toggleSwitch(Toggle.On)
        }
    }

    /**
     * If the access details are complete, the user gets a toast about sharing the booking link;
     * otherwise the screen is told to scroll to the access details section.
     */
    private suspend fun manageAccessDetailRequirements() {
        if (state.value.accessDetailSectionIsComplete) {
            sendEffect(
                Effect.ShowToast(
                    resources.getString(R.string.showings_share_booking_link_with_buyer_toast)
                )
            )
        } else {
            sendEffect(Effect.ScrollToAccessDetailsSection)
        }
    }

    /**
     * Before the use case emits, these defaults apply: not accepting, access details complete, not
     * coming soon.
     */
    data class State(
        val isAcceptingRequests: Boolean = false,
        val accessDetailSectionIsComplete: Boolean = true,
        val isListingComingSoon: Boolean = false,
        val bookingUrl: String = ""
    )

    sealed class Action {
        object ClickGetBookingsLink : Action()
        data class OnCheckedChange(val isChecked: Boolean) : Action()
    }

    sealed class Effect {
        data class ShowToast(val message: String) : Effect()
        object ScrollToAccessDetailsSection : Effect()
        data class NavigateToGetBookingLink(val bookingLink: String) : Effect()
        data class NavigateToTurnOffShowings(val promoSource: ShowingsSourceType) : Effect()
    }
}
