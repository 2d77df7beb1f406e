/*
 * Holds an editable form of a listing's showing settings and turns UI actions into state changes,
 * one-shot navigation events and error effects. On creation it reads the first value of the use
 * case's state flow and keeps it as both the baseline and the working copy. Each action passed to
 * performAction runs in its own coroutine on viewModelScope and replaces the working copy through
 * data-class copy calls. Back press compares the working copy with the baseline to choose between
 * a discard dialog and leaving, and saving hands the working copy to the use case. Error messages
 * travel through a channel as string resource ids, while navigation and survey preview go out as
 * LiveData events.
 */
package com.zenribex.showings.listings.settings

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

import com.zenribex.core.event.Event
import com.zenribex.shared_res.R
import com.zenribex.showings.listings.settings.additional.AdditionalShowingSettingsUseCase

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ShowingAdditionalSettingsViewModel(
    private val useCase: AdditionalShowingSettingsUseCase,
) : ViewModel() {

    @Singleton
    class Factory @Inject constructor(private val useCase: AdditionalShowingSettingsUseCase) : ViewModelProvider.Factory {

        /**
         * Builds this view model for any requested class; the unchecked cast means the caller must
         * ask for ShowingAdditionalSettingsViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ShowingAdditionalSettingsViewModel(useCase) as T
        }
    }

    sealed class Effect {
        data class ShowError(@StringRes val errorText: Int) :  Effect()
    }

    /**
     * Every user interaction reaches the view model as one of these, dispatched through
     * performAction.
     */
    sealed class Action {
        data class Toggle(val field: Field, val isChecked: Boolean) : Action()
        data class UpdateShowingType(val newCheckedShowingType: CheckedShowingTypeState) : Action()
        object SaveSettings : Action()
        object BackPress : Action()
        object ConfirmDiscardChanges : Action()
        object PreviewSurveyClick : Action()
        object DismissNetworkDialog : Action()
    }

    /**
     * The three showing-method entries act as one radio group backed by selectedShowingMethod, and
     * the two showing-type entries are a pair backed by the single areAllShowingTypesSelected
     * flag.
     */
    enum class Field {
        InPersonOnly, InPersonVirtual, VirtualOnly,
        PropertyIsOccupied,
        RequireSpanishSpeakingAgent,
        ListingAgentAccompanied,
        ShareShowingAgentDetailsWithOwnerOccupant,
        AllowAllShowingTypes,
        AllowSelectShowingTypes,
        SendFeedbackSurveyAfterShowing,
        AutomaticallySendFeedbackToSeller,
    }

    data class CheckedShowingTypeState(
        val id: Int,
        val label: String,
        val isChecked: Boolean,
    )

    data class State(
        val selectedShowingMethod: ShowingMethod = ShowingMethod.InPerson,
        val isPropertyOccupied: Boolean = true,
        val isSpanishRequired: Boolean = false,
        val isListingAgentAccompanied: Boolean = false,
        val shouldShareShowingAgentDetails: Boolean = false,
        val areAllShowingTypesSelected: Boolean = true,
        val showingTypes: Set<CheckedShowingTypeState>,
        val shouldSendSurveyAfterShowing : Boolean = true,
        val shouldSendFeedbackToSeller: Boolean = false,
        val showNetworkErrorDialog: Boolean = false,
    ) {
        /**
         * Maps a Field to the boolean the UI should show; AllowSelectShowingTypes is the inverse
         * of AllowAllShowingTypes, so exactly one of that pair is true.
         */
        fun isFieldChecked(field: Field) = when (field) {
            Field.InPersonOnly -> selectedShowingMethod == ShowingMethod.InPerson
            Field.InPersonVirtual -> selectedShowingMethod == ShowingMethod.InPersonVirtual
            Field.VirtualOnly -> selectedShowingMethod == ShowingMethod.Virtual
            Field.PropertyIsOccupied -> isPropertyOccupied
            Field.RequireSpanishSpeakingAgent -> isSpanishRequired
            Field.ListingAgentAccompanied -> isListingAgentAccompanied
            Field.ShareShowingAgentDetailsWithOwnerOccupant -> shouldShareShowingAgentDetails
            Field.AllowAllShowingTypes -> areAllShowingTypesSelected
            Field.AllowSelectShowingTypes -> !areAllShowingTypesSelected
            Field.SendFeedbackSurveyAfterShowing -> shouldSendSurveyAfterShowing
            Field.AutomaticallySendFeedbackToSeller -> shouldSendFeedbackToSeller
        }
    }

    // Settings as first loaded, compared against on back press to detect unsaved changes.
    var defaultState : StateFlow<State> = MutableStateFlow(State(showingTypes = emptySet()))

    /**
     * Starts from the placeholder with no showing types, so until loading finishes the UI sees
     * empty showing types and back press finds no changes.
     */
    private val _state : MutableStateFlow<State> = MutableStateFlow(defaultState.value)

    init {
        viewModelScope.launch {
            // The suspending stateIn waits for the single emitted value, so by the next line
            // defaultState already holds the loaded settings.
            defaultState = flow {
                emit(useCase.state.first())
            }.stateIn(scope = viewModelScope)
            _state.value = defaultState.value
        }
    }

    val state: StateFlow<State> = _state

    private val _effect = Channel<Effect>()
    val effect: Flow<Effect> get() = _effect.receiveAsFlow()

    private val _openSurveyPreviewEvent = MutableLiveData<Event<Unit>>()
    val openSurveyPreviewEvent: LiveData<Event<Unit>> = _openSurveyPreviewEvent

    private val _backNavigationEvent = MutableLiveData<Event<Unit>>()
    val backNavigationEvent: LiveData<Event<Unit>> = _backNavigationEvent

    private val _showDiscardDialogEvent = MutableLiveData<Event<Unit>>()
    val showDiscardDialogEvent: LiveData<Event<Unit>> = _showDiscardDialogEvent

    fun performAction(action: Action) {

        // Applies a copy transform to the current working state; it runs inside the launched
        // coroutine, on viewModelScope's main dispatcher.
        fun update(block: State.() -> State) {
            _state.value = _state.value.block()
        }

        viewModelScope.launch {
            when (action) {
                is Action.Toggle -> {
                    val checked = action.isChecked
                    // For the three method fields isChecked is ignored: picking one always sets
                    // the method, so it cannot be cleared to none.
                    when (action.field) {
                        Field.InPersonOnly -> update { copy(selectedShowingMethod = ShowingMethod.InPerson) }
                        Field.InPersonVirtual -> update { copy(selectedShowingMethod =  ShowingMethod.InPersonVirtual) }
                        Field.VirtualOnly -> update { copy(selectedShowingMethod =  ShowingMethod.Virtual) }
                        Field.PropertyIsOccupied -> update { copy(isPropertyOccupied = checked) }
                        Field.RequireSpanishSpeakingAgent -> update { copy(isSpanishRequired = checked) }
                        Field.ListingAgentAccompanied -> update { copy(isListingAgentAccompanied = checked) }
                        Field.ShareShowingAgentDetailsWithOwnerOccupant -> update { copy(shouldShareShowingAgentDetails = checked) }
                        Field.AllowAllShowingTypes -> update { copy(areAllShowingTypesSelected = checked) }
                        // Checking "select types" means not allowing all, so the flag is stored
                        // inverted; for example isChecked true stores areAllShowingTypesSelected
                        // false.
                        Field.AllowSelectShowingTypes -> update { copy(areAllShowingTypesSelected = !checked) }
                        Field.SendFeedbackSurveyAfterShowing -> update { copy(shouldSendSurveyAfterShowing = checked) }
                        Field.AutomaticallySendFeedbackToSeller -> update { copy(shouldSendFeedbackToSeller = checked) }
                    }
                }

                Action.BackPress -> {
                    // Data-class equality compares every field, including showingTypes and
                    // showNetworkErrorDialog, so any difference from the baseline prompts the
                    // discard dialog.
                    if(_state.value != defaultState.value) {
                        _showDiscardDialogEvent.value = Event(Unit)
                    } else {
                        _backNavigationEvent.value = Event(Unit)
                    }
                }

                Action.ConfirmDiscardChanges -> {
                    _backNavigationEvent.value = Event(Unit)
                }

                Action.DismissNetworkDialog -> {
                    update { copy(showNetworkErrorDialog = false) }
                }

                Action.PreviewSurveyClick -> {
                    _openSurveyPreviewEvent.value = Event(Unit)
                }

                // The snapshot taken here is what gets saved; save suspends, and the result only
                // decides the UI outcome.
                Action.SaveSettings -> {
                    val state = _state.value
                    val result = useCase.save(state)

                    // On success the error flag is cleared before leaving; on failure it stays on
                    // this screen with the network dialog shown until DismissNetworkDialog.
                    if (result) {
                        update { copy(showNetworkErrorDialog = false) }
                        _backNavigationEvent.value = Event(Unit)
                    } else {
                        update { copy(showNetworkErrorDialog = true) }
                    }
                }

                is Action.UpdateShowingType -> {
                    val currentState = _state.value
                    val currentTypes = currentState.showingTypes

                    // The guard looks only at how many types are checked now and whether the
                    // incoming value is unchecked; for example with A checked and B unchecked,
                    // sending A unchecked gives a count of 1 and shows the error.
                    val checkedCount = currentTypes.count { it.isChecked }
                    val isUnchecking = !action.newCheckedShowingType.isChecked

                    if (checkedCount == 1 && isUnchecking) {
                        // The channel has no buffer, so send suspends this coroutine until a
                        // collector of effect takes the error.
                        _effect.send(Effect.ShowError(R.string.at_least_one_option_must_be_selected))
                        return@launch
                    }

                    // Replaces the entry with the matching id; if no id matches, the set is
                    // unchanged, and each map call rebuilds the set in full.
                    _state.value = currentState.copy(
                        showingTypes = currentTypes.map {
                            if (it.id == action.newCheckedShowingType.id) action.newCheckedShowingType else it
                        }.toSet()
                    )
                }
            }
        }
    }

}
