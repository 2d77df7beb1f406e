/*
 * Backs an edit screen for two instruction texts, one for agents only and one public. On creation
 * it takes the use case's first state as both the baseline and the live StateFlow value, and text
 * actions replace the live value with edited copies. Back and save compare the live value with the
 * baseline to choose between leaving, asking to discard, or saving through the use case.
 * Navigation requests go out once each through a channel, read as the effects flow.
 */
package com.zenribex.showings.listings.settings.instructions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.core.activity.Lce
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ShowingInstructionsAndNotesViewModel @Inject constructor(
    private val useCase: ShowingsInstructionsAndNotesUseCase,
) : ViewModel() {

    // Snapshot of the use case state, used to detect unsaved edits; empty until the listing's settings load.
    var initialState = ShowingsInstructionsAndNotesState()

    private val _state: MutableStateFlow<ShowingsInstructionsAndNotesState>
    val state: StateFlow<ShowingsInstructionsAndNotesState>

    private val _effects = Channel<Effect>()
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    /**
     * initialState is set by its initializer before this block runs, so the flow starts with
     * defaults, isLoading true, until the load finishes.
     */
    init {
        _state = MutableStateFlow(initialState)

        state = _state

        viewModelScope.launch {
            // Only the first emission is taken, so later use case changes reach neither this
            // screen nor the baseline.
            initialState = useCase.state.first()
            _state.value = initialState
        }
    }

    /**
     * Compares every field, so dialog and loading flags count as well as the two texts.
     */
    private val stateIsUnchanged: Boolean
        get() = _state.value == initialState

    fun performAction(action: Action) {
        when (action) {
            is Action.UpdateAgentInformation -> _state.value = _state.value.copy(
                agentOnlyInstructions = action.agentInformation
            )
            is Action.UpdatePublicInstructions -> _state.value = _state.value.copy(
                publicInstructions = action.publicInstructions
            )
            // With no edits the screen closes at once; after typing in either text the discard
            // dialog opens instead.
            Action.BackPress -> if (stateIsUnchanged) sendEffect(Effect.NavigateBack) else showDiscardDialog(
                true
            )
            Action.DismissDialog -> showDiscardDialog(false)
            Action.DismissNetworkDialog -> showNetworkDialog(false)
            Action.ConfirmDiscardChanges -> sendEffect(Effect.NavigateBack)
            Action.SaveInstructions -> saveInstructions()
        }
    }

    private fun showProgressIndicator(isLoading: Boolean) {
        _state.value = _state.value.copy(isLoading = isLoading)
    }

    private fun showDiscardDialog(showDialog: Boolean) {
        _state.value = _state.value.copy(
            showDiscardDialog = showDialog,
        )
    }

    private fun showNetworkDialog(showDialog: Boolean) {
        _state.value = _state.value.copy(
            showNetworkErrorDialog = showDialog,
        )
    }

    private fun sendEffect(effect: Effect) {
        // The channel is unbuffered, so send suspends until a collector takes the effect;
        // launching keeps callers from waiting.
        viewModelScope.launch { _effects.send(effect) }
    }

    private fun saveInstructions() {
        viewModelScope.launch {
            // Saving with nothing edited skips the network call and just closes.
            if (stateIsUnchanged) {
                sendEffect(Effect.NavigateBack)
                return@launch
            }
            showProgressIndicator(true)
            when (useCase.updateState(state.value)) {
                is Lce.Content -> sendEffect(Effect.NavigateBack)
                else -> {
                    // On success the loading indicator stays on while navigating; only failure
                    // turns it off.
                    _state.value = _state.value.copy(showNetworkErrorDialog = true)
                    showProgressIndicator(false)
                }
            }
        }
    }

    sealed class Action {
        data class UpdateAgentInformation(val agentInformation: String) : Action()
        data class UpdatePublicInstructions(val publicInstructions: String) : Action()

        object BackPress : Action()
        object SaveInstructions : Action()
        object DismissDialog : Action()
        object DismissNetworkDialog : Action()
        object ConfirmDiscardChanges : Action()
    }

    sealed class Effect {
        object NavigateBack : Effect()
        data class ShowToast(val message: String) : Effect()
    }
}
