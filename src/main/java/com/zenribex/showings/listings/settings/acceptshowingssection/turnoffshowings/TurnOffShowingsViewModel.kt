/*
 * Holds the state for turning off showing requests, and can also cancel the requests that already
 * exist. Actions enter through performAction, which either updates the single State flow or
 * launches coroutines that send one-shot Effects. Done runs turnOffShowings, which turns requests
 * off through the use case. Only if that succeeds and the user chose to cancel does it then cancel
 * all requests, using the selected reason and the free-text notes. isLoading blocks a second run
 * while one is in flight, and it is reset only on the error paths.
 */
package com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.core.activity.Lce
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.common.ShowingCancelReason
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingRequestsUseCase
import com.zenribex.showings.mapping.toCancellationReason
import com.zenribex.util.nonExhaustive
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class TurnOffShowingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: AcceptShowingRequestsUseCase,
    private val resources: Resources
): ViewModel() {

    /**
     * Falls back to ShowingsReport when the saved state has no "promo_source" entry, and is used
     * only to build the promotion parameters.
     */
    private val source = savedStateHandle.get<ShowingsSourceType>("promo_source") ?: ShowingsSourceType.ShowingsReport

    sealed class Action {
        object ClickCancelShowing: Action()
        object ClickKeepShowing: Action()
        data class OnCancelReasonSelected(val cancelReason: ShowingCancelReason): Action()
        data class UpdateCancelReason(val reason: String): Action()
        object Done: Action()
        object BackPress: Action()
        object Scroll: Action()
    }

    sealed class Effect{
        object NavigateBack: Effect()
        object Scroll: Effect()
        object InvalidateMenuOption: Effect()

        data class ShowToast(val message: String): Effect()
    }

    data class State(
        val isCancelling: Boolean = false,
        val cancelReasonDropDownState: CancelReasonDropDownState = CancelReasonDropDownState(),
        val cancelReason: String? = null,
        val isLoading: Boolean = false,
        val isCancelReasonExceedLimit: Boolean = false
    )

    /**
     * Defaults to ShowingNoLongerAccepting selected, with every ShowingCancelReason entry offered
     * as an option.
     */
    data class CancelReasonDropDownState(
        val selectedCancelReason: ShowingCancelReason = ShowingCancelReason.ShowingNoLongerAccepting,
        val reasonOptions: List<ShowingCancelReason> = ShowingCancelReason.entries.toList()
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    /**
     * A default Channel has no buffer, so each send suspends until a collector receives it. That
     * is why every send runs inside a launched coroutine, and each effect reaches one collector
     * once.
     */
    private val _effects = Channel<Effect>()
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    fun performAction(action: Action){
        when(action){
            // isCancelling is read only when Done runs, to decide whether cancellation follows the
            // turn-off.
            Action.ClickCancelShowing -> _state.value = _state.value.copy(isCancelling = true)
            Action.ClickKeepShowing -> _state.value = _state.value.copy(isCancelling = false)
            is Action.OnCancelReasonSelected -> _state.value = _state.value.copy(
                cancelReasonDropDownState = CancelReasonDropDownState(selectedCancelReason = action.cancelReason)
            )
            is Action.UpdateCancelReason -> {
                viewModelScope.launch {
                    // The text is stored even when it is too long. The limit flag is true only
                    // above 2500 characters: 2500 gives false and 2501 gives true.
                    _state.value = _state.value.copy(
                        cancelReason = action.reason,
                        isCancelReasonExceedLimit = action.reason.length > 2500
                    )
                    // Sent after the state update, so a menu redrawn on this effect sees the new
                    // text and limit flag.
                    _effects.send(Effect.InvalidateMenuOption)
                }
            }
            Action.BackPress -> viewModelScope.launch {
                _effects.send(Effect.NavigateBack)
            }
            Action.Done -> viewModelScope.launch {
                turnOffShowings()
            }
            Action.Scroll -> viewModelScope.launch {
                _effects.send(Effect.Scroll)
            }
        }
    }

    /**
     * Runs only after turnOffShowings has already turned requests off. On success isLoading stays
     * true while the screen navigates back.
     */
    private suspend fun cancelShowingRequests(){
        _state.value = _state.value.copy(isLoading = true)

        // Maps the dropdown choice to the reason value the use case takes. The notes are null if
        // no text was ever entered.
        val cancellationReason = state.value.cancelReasonDropDownState.selectedCancelReason.toCancellationReason().value
        val notes = state.value.cancelReason

        when (val cancelShowingsResult = useCase.cancelAllShowingRequests(cancellationReason, notes)) {
            is Lce.Content -> _effects.send(Effect.NavigateBack)
            is Lce.Error -> {
                showErrorToast("Error canceling requests. Please try again later.")
                _state.value = _state.value.copy(isLoading = false)
            }
            else -> nonExhaustive()
        }
    }

    private suspend fun turnOffShowings() {
        // Ignores repeated Done taps while a request runs. Because success never clears isLoading,
        // later Done actions are ignored too.
        if (_state.value.isLoading) return
        _state.value = _state.value.copy(isLoading = true)

        val promotionParameters = HsPromoParameters(resources)
            .campaignType(HsProPlusCampaignType.Showings)
            .sourceType(source)

        // Passing false turns showing requests off.
        when (val toggleShowingRequestsResult = useCase.toggleShowingRequests(false, promotionParameters)) {
            is Lce.Content -> {
                if (state.value.isCancelling) {
                    // If cancellation fails here, showings stay turned off and only the cancel
                    // error toast is shown.
                    cancelShowingRequests()
                } else {
                    _effects.send(Effect.NavigateBack)
                }
            }
            is Lce.Error -> {
                showErrorToast("Error turning off showing requests. Please try again later.")
                _state.value = _state.value.copy(isLoading = false)
            }
            else -> nonExhaustive()
        }
    }

    private suspend fun showErrorToast(message: String) {
        _effects.send(Effect.ShowToast(message))
    }
}
