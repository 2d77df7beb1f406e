/*
 * Holds the editable access-details form for a listing, loaded once from the use case and kept as
 * a snapshot so later edits can be compared against it. UI events come in through performAction,
 * which either reduces the form state, toggles dialog flags or starts a save. One-shot navigation
 * and toast events go out through a channel-backed flow. Until the init load finishes, the
 * snapshot is a default AccessDetailsState, so the unchanged checks compare against that default.
 */
package com.zenribex.showings.listings.settings.access.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.core.activity.Lce
import com.zenribex.showings.listings.settings.access.accessStrategyObject
import com.zenribex.showings.listings.settings.access.models.AccessStrategy
import com.zenribex.showings.listings.settings.access.newStrategyStateWithSelectedAccessType
import com.zenribex.showings.listings.settings.access.ui.AccessStrategyState
import com.zenribex.showings.listings.settings.access.usecase.MainAccessDetailsUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AccessDetailsViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val useCase: MainAccessDetailsUseCase,
) : ViewModel(), AccessDetailsVMInterface {

    sealed class Effect {
        object NavigateBack : Effect()
        data class ShowToast(val message: String) : Effect()
    }

    sealed class Action {
        data class UpdateState(val accessDetailAction: AccessDetailsVMInterface.Action) : Action()
        object Save : Action()
        object BackPress : Action()
        object ConfirmDiscardChanges : Action()
        object DismissDialog : Action()
        object DismissNetworkDialog : Action()
    }

    data class State(
        val accessDetailsState: AccessDetailsState = AccessDetailsState(),
        val showDiscardDialog: Boolean = false,
        val isLoading: Boolean = false,
        val showNetworkErrorDialog: Boolean = false,
    ) {
        /**
         * Enablement depends only on validity, not on whether anything changed. Saving an
         * unchanged form just navigates back without calling the use case.
         */
        fun isSaveButtonEnabled(): Boolean = accessDetailsState.isValid()
    }

    /**
     * Replaced once in init. Read by the unchanged check and by
     * resetStrategyStateWithSelectedStrategy.
     */
    private var initialAccessDetailsState = AccessDetailsState()
    private val _state: MutableStateFlow<State> = MutableStateFlow(State())

    val state: StateFlow<State> = _state

    /**
     * A default Channel has no buffer, so send suspends until a collector receives. That is why
     * sendEffect wraps it in a launched coroutine. receiveAsFlow hands each effect to a single
     * collector.
     */
    private val _effects: Channel<Effect> = Channel()
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    private val stateIsUnchanged: Boolean
        get() {
            return getAccessDetailsStateIsUnchanged(state.value.accessDetailsState)
        }

    init {
        // Load the initial access details from the use case
        viewModelScope.launch {
            // first() takes only the first emission, so later updates from useCase.state never
            // change the snapshot.
            initialAccessDetailsState = useCase.state.first()
            _state.value = _state.value.copy(accessDetailsState = initialAccessDetailsState)
        }
    }

    fun performAction(action: Action) {
        when (action) {
            // Any difference from the snapshot, even an edit that is later undone only partway,
            // raises the discard dialog instead of leaving.
            Action.BackPress -> if (stateIsUnchanged) {
                sendEffect(Effect.NavigateBack)
            } else {
                _state.value = state.value.copy(showDiscardDialog = true)
            }

            Action.ConfirmDiscardChanges -> {
                sendEffect(Effect.NavigateBack)
            }

            Action.DismissDialog -> {
                _state.value = _state.value.copy(showDiscardDialog = false)
            }

            Action.DismissNetworkDialog -> {
                _state.value = _state.value.copy(showNetworkErrorDialog = false)
            }

            Action.Save -> save()

            is Action.UpdateState -> {
                // reduce produces the next form state from the nested action. copy keeps the
                // dialog and loading flags as they were.
                _state.value = _state.value.copy(
                    accessDetailsState = state.value.accessDetailsState.reduce(
                        action.accessDetailAction
                    )
                )
            }
        }
    }

    fun sendEffect(effect: Effect) {
        viewModelScope.launch {
            _effects.send(effect)
        }
    }

    private fun showProgressDialog(doShow: Boolean) {
        _state.value = _state.value.copy(
            isLoading = doShow,
        )
    }

    private fun save() {
        viewModelScope.launch {
            // Skips the network call entirely when nothing changed.
            if (stateIsUnchanged) {
                sendEffect(Effect.NavigateBack)
                return@launch
            }
            showProgressDialog(true)
            val accessStrategyObject = accessStrategyObject(
                accessStrategy = selectedAccessType,
                state = state.value.accessDetailsState.strategyState,
            )
            val result = useCase.saveAccessDetails(
                state = state.value.accessDetailsState,
                strategyObject = accessStrategyObject,
            )
            // On success the loading flag is left true while navigating back. Any other Lce result
            // shows the network dialog and clears loading.
            if (result is Lce.Content) sendEffect(Effect.NavigateBack)
            else {
                _state.value = _state.value.copy(showNetworkErrorDialog = true)
                showProgressDialog(false)
            }
        }
    }

    private fun getAccessDetailsStateIsUnchanged(accessDetailsState: AccessDetailsState): Boolean {
        return accessDetailsState == initialAccessDetailsState
    }

    val selectedAccessType: AccessStrategy
        get() = _state.value.accessDetailsState.strategyState.selectedAccessType

    /**
     * Switching back to the originally loaded strategy restores its loaded fields. For example,
     * going from A to B and back to A returns A's saved settings rather than blank ones. Any other
     * strategy gets a fresh state.
     */
    override fun resetStrategyStateWithSelectedStrategy(
        selectedStrategy: AccessStrategy
    ): AccessStrategyState =
        if (selectedStrategy == initialAccessDetailsState.strategyState.selectedAccessType) {
            initialAccessDetailsState.strategyState
        } else {
            newStrategyStateWithSelectedAccessType(selectedStrategy)
        }
}
